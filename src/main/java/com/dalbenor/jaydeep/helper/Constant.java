/*
 * A central store of string keys, relative script names and full endpoint addresses that other
 * classes read to build requests and to store preferences. Most members are final constants, but
 * several are plain public static fields that any class can overwrite at run time, so they act as
 * process-wide shared state. Three of them start as null and one numeric field starts at zero.
 * Session uses several keys here as SharedPreferences keys, so changing their text makes values
 * saved earlier unreadable under the new key.
 */
package com.dalbenor.jaydeep.helper;

public class Constant {


    /**
     * Ends with a slash, so appending one of the page names that follow, such as LABEL_ADDRESS,
     * gives a path under the admin area without adding a separator.
     */
    public static final String LABEL_BEFORE_URL = "https://logistics-portal.example/dashboard/admin/";

  public static final String LABEL_ADDRESS = "cargo-lable-print-with-address-dynamic.php";
  public static final String DOCKET = "awb_number_confirm_print-apps.php";
  public static final String LABEL_ = "lable_print-apps.php";
  public static final String CARGO_DOCKET = "cargo-invoice-apps.php"; // CARGO APPS INV





    public static final String OFFSET = "offset";
    public static final String TOTAL = "total";
    /**
     * Concatenating BASE_URL and SUB_URL gives exactly the text of MAIN_URL, the prefix of most
     * endpoint constants below.
     */
    public static final String SUB_URL = "apps-api/";
    public static final String GetVal = "1";
    /**
     * AccessKey holds the name and AccessKeyVal the value of one name/value pair, kept side by
     * side.
     */
    public static final String AccessKey = "accesskey";
    public static final String AccessKeyVal = "YOUR_ACCESS_KEY";
    public static final String JWT_KEY = "replace_with_your_strong_jwt_secret_key";


    public static final String LIMIT = "limit";
    public static final String GET_ORDERS = "get_orders";
    public static final String GET_PRODUCTS = "get_products";
    public static final String GET_CATEGORIES = "get_categories";
    /**
     * Not final, unlike its neighbours, so any class can reassign it and every later reader sees
     * the new text.
     */
    public static String GET_SETTINGS = "get_settings";
    public static final String FROM_DATE = "from_date";
    public static final String TO_DATE = "to_date";
    /**
     * Its text is "uname"; Session stores the logged-in user name under this key, so renaming the
     * value leaves saved names under the old key.
     */
    public static final String USERNAME = "uname";
    public static final String PASSWORD = "password";


    public static String SETTINGS = "settings";
    /**
     * Ends with the id query parameter, so appending an application id produces a store page
     * address.
     */
    public static String PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=";
    /**
     * These hold the names of keys, not their values; like GET_SETTINGS they are non-final and can
     * be reassigned.
     */
    public static String KEY_VERSION_CODE = "current_version";
    public static String MINIMUM_VERSION_REQUIRED = "minimum_version_required";
    public static String KEY_UPDATE_STATUS = "is-version-system-on";
    public static final String APPS_UPDATE_LINK = "https://logistics-portal.example/app-update.php";

  public static final String GET_SETTINGS_URL = "https://logistics-portal.example/apps-api/get-settings.php";


  /**
   * Has no initializer, so this field and the two below read as null until some code assigns them;
   * callers must null-check before calling methods on them.
   */
  public static String VERSION_STATUS;

  public static String REQUIRED_VERSION;

    public static String VERSION_CODE;
  public static final String PINCODE     = "pincode";

    public static final String AWB_NUMBER         = "awb_number";
    public static final String BULK_UPDATE_SHIPMENT_STATUS             = "https://logistics-portal.example/apps-api/bulk-update-shipment-status.php";

public static final String QUICK_SHIPMENT_URL     = "https://logistics-portal.example/apps-api/get-shipment-list.php";
    public static final String QUICK_CLIENT_URL       =   "https://logistics-portal.example/apps-api/get-client-list.php";
    public static final String QUICK_PRINT_SHIPMENT_URL = "https://logistics-portal.example/apps-api/get-pending-print-shipment-list.php";


    public static final String DATA = "data";
  public static final String ERROR = "error";
  public static final String MESSAGE = "message";


  public static final String FROM = "from";



  public static final String SEARCH = "search";
    public static final String FILTER_ORDER = "filter_order";

    public static final String PENDING_COUNT = "pending_count";
    public static final String TOTAL_ORDERS = "total_orders";
    public static final String TOTAL_PRODUCTS = "total_products";

    /**
     * IS_USER_LOGIN, FCM_ID, ID, MOBILE_NO and ADDRESS also serve as SharedPreferences keys in
     * Session. isUserLoggedIn reads IS_USER_LOGIN with a default of false, so changing its text
     * makes every stored login read as logged out.
     */
    public static final String IS_USER_LOGIN = "is_user_login";
    public static final String FCM_ID = "fcm_id";
    public static final String DATE = "date";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String CUSTOMER_NAME = "customer_name";
    public static final String MOBILE_NO = "mobile_no";
    public static final String TYPE = "type";
    public static final String IMAGE = "image";
    public static final String PERMISSIONS = "permissions";


    public static final String QUICK_SITE_URL = "https://logistics-portal.example/apps-api/site-list-api.php";
    public static final String QUICK_PRODUCT_URL = "https://logistics-portal.example/apps-api/product-list-api.php";
    public static final String DAHBOARD_COUNT_URL ="https://logistics-portal.example/apps-api/dashboard_count.php";
    public static final String CREATE_SHIPMENTS ="https://logistics-portal.example/apps-api/create-shipment.php";
    public static final String GET_SHIPMENTS ="https://logistics-portal.example/apps-api/get-shipment.php";
  public static final String UPDATE_AS_POD_IMAGES ="https://logistics-portal.example/apps-api/update-pod-shipment.php";
  /**
   * UPDATE_AS_POD_IMAGES, _NEW and _NEW_2025 each point to a different script; choose by the
   * address, not the suffix.
   */
  public static final String UPDATE_AS_POD_IMAGES_NEW ="https://logistics-portal.example/apps-api/update-pod-shipment-new.php";

  public static final String UPDATE_AS_POD_IMAGES_NEW_2025 ="https://logistics-portal.example/apps-api/update-pod-shipment-new-2026.php";

  public static final String UPDATE_AS_PRINT ="https://logistics-portal.example/apps-api/update-as-print.php";
    public static final String AWB_NUMBER_CHECK ="https://logistics-portal.example/apps-api/get-awb-status.php";

  public static final String GET_SACN_SHIPMENTS ="https://logistics-portal.example/apps-api/get-scan-shipment.php";
    /**
     * Differs from CREATE_SHIPMENTS only by the trailing S, but it targets the separate
     * create-shipments script; GET_SHIPMENTSS pairs with GET_SHIPMENTS the same way.
     */
    public static final String CREATE_SHIPMENTSS ="https://logistics-portal.example/apps-api/create-shipments.php";
    public static final String GET_SHIPMENTSS ="https://logistics-portal.example/apps-api/get-shipments.php";
    public static final String UPDATE_SHIPMENTS ="https://logistics-portal.example/apps-api/update-shipments.php";
    public static final String  DP_CODE = "dp_code";

    public static final String LOGIN = "login";
    public static final String LOGIN_URL = "https://logistics-portal.example/apps-api/login.php";


    //Shipments
    public static final String CITY = "city";
    public static final String DESTINATION = "destination";


    public static final String CLIENT_NAME = "client_name";
    public static final String CUST_NAME = "cust_name";
    public static final String CUST_ID = "cust_id";
    public static final String CLIENT_MOBILE_NO = "client_mobile_no";
    public static final String CLIENT_EMAIL = "client_email";
    /**
     * The key text is air_amt, and CLIENT_SURFACE_ below is surface_amt; go by these values when
     * matching fields.
     */
    public static final String CLIENT_AIR_ = "air_amt";
    public static final String CLIENT_ID = "client_id";
    public static final String CLIENT_SURFACE_ = "surface_amt";

  public static final String ADDRESS = "address";
  public static final String INVOICE_VALUE = "invoice_value";
  public static final String CURRENCY = "currency";

  public static final String SHIPPING_MODE = "shipping_mode";
  public static final String ACTUAL_WEIGHT = "ac_weight";
  public static final String CHARGED_WEIGHT = "ch_weight";



  //Shipments Items
    public static final String  CUST_ADDRESS = "cust_address";
    public static final String  CUST_CITY = "cust_city";
    public static final String  CUST_DESTINATION = "cust_destination";
    public static final String  CUST_PINCODE = "cust_pincode";
    public static final String  CUST_STATE = "cust_state";
    public static final String  CUST_DPCODE = "cust_dpcode";
    public static final String  CUST_MOBILE = "cust_mobile";



    //Shipments Items
    public static final String  INVOICE_NO = "invoice_no";
    public static final String  NO_OF_PIECES = "no_of_pieces";
    /**
     * A mutable boxed Integer shared by the whole process, starting at 0; because it is an Integer
     * it can also be set to null, and unboxing it then throws.
     */
    public static Integer  AMOUNT = 0;
    public static final String  STATE = "state";



    //PICUP LOCATION
    public static final String  CLIENT_LOCATION = "client_location";
    /**
     * The page size is kept as the text "10"; PRODUCT_LOAD_LIMIT holds the same value separately,
     * so changing one leaves the other at 10.
     */
    public static final String  LOAD_ITEM_LIMIT = "10";
    public static final String  ORDER_ID = "order_id";


  public static final String PINCODE_URL = "https://logistics-portal.example/apps-api/get-pincode-list.php";
  public static final String CUSTOMER_URL = "https://logistics-portal.example/apps-api/get-customer-dp-list.php";


    // PRODUCT UPDATE
    public static final String BASE_URL = "https://logistics-portal.example/";
    public static final String MAIN_URL = "https://logistics-portal.example/apps-api/";
    /**
     * Same address as QUICK_PRODUCT_URL; the two are separate constants, so editing one does not
     * update the other.
     */
    public static final String PRODUCT_UPDATE_URL = "https://logistics-portal.example/apps-api/product-list-api.php";
    public static final String GET_SITE_BY_CODE = "get_site_by_code";
    public static final String GET_PRODUCT_BY_CODE = "get_product_by_code";
    public static final String OVERALL_IDS = "overall_ids";
    public static final String  PRODUCT_IDS = "product_ids";
    public static final String  SITE_ID = "site_id";
    public static final String  PRODUCT_CODE = "product_code";
    public static final String  SITE_CODE = "site_code";
    public static final String  PRODUCT_LOAD_LIMIT   = "10";
    public static final String  GET_SITE = "get_site";
    public static final String  GET_PRODUCT = "get_product";
    public static final String  UPDATE_PRODUCT_STATUS = "update_product_status";
    public static final String  GET_DELIVERY_BOYS  = "get_delivery_boys";
    public static final String  GET_CUSTOMERS  = "get_customers";
    public static final String  UPDATE_ORDER_STATUS = "update_order_status";



}
