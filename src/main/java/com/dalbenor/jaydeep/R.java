package com.dalbenor.jaydeep;

public final class R {

    public static final class color {
        public static final int bg_color = 2131034145;
        public static final int black = 2131034146;
        public static final int colorAccent = 2131034164;
        public static final int colorPrimary = 2131034165;
        public static final int colorPrimaryDark = 2131034166;
        public static final int customer_bg = 2131034178;
        public static final int customers_icon = 2131034179;
        public static final int dark_gray = 2131034180;
        public static final int gray_blue = 2131034227;
        public static final int green = 2131034228;
        public static final int grey = 2131034229;
        public static final int ic_launcher_background = 2131034232;
        public static final int light_gray = 2131034233;
        public static final int light_yellow = 2131034234;
        public static final int low_stock_bg = 2131034235;
        public static final int order_bg = 2131034323;
        public static final int order_icon = 2131034324;
        public static final int product_bg = 2131034333;
        public static final int products_icon = 2131034334;
        public static final int red = 2131034336;
        public static final int report_bg = 2131034337;
        public static final int sky_blue = 2131034344;
        public static final int sold_out_bg = 2131034345;
        public static final int txt_color = 2131034356;
        public static final int unread_color = 2131034357;
        public static final int white = 2131034358;

        private color() {
        }
    }

    public static final class dimen {
        public static final int _11sdp = 2131099648;
        public static final int _12sdp = 2131099649;
        public static final int _15sdp = 2131099650;
        public static final int _1sdp = 2131099651;
        public static final int _2sdp = 2131099652;
        public static final int _3sdp = 2131099653;
        public static final int _40sdp = 2131099654;
        public static final int _5sdp = 2131099655;
        public static final int _7sdp = 2131099656;
        public static final int _85sdp = 2131099657;
        public static final int _8sdp = 2131099658;
        public static final int _9sdp = 2131099659;
        public static final int _9ssp = 2131099660;
        public static final int _minus5sdp = 2131099661;
        public static final int activity_horizontal_margin = 2131099744;
        public static final int activity_vertical_margin = 2131099745;
        public static final int fab_margin = 2131099811;
        public static final int margin_10dp = 2131099825;
        public static final int nav_header_height = 2131100056;
        public static final int nav_header_vertical_spacing = 2131100057;

        private dimen() {
        }
    }

    public static final class id {
        public static final int RGroup = 2131230727;
        public static final int ShippingGroup = 2131230733;
        public static final int actual_weight = 2131230792;
        public static final int address = 2131230794;
        public static final int awb = 2131230814;
        public static final int awb_check = 2131230815;
        public static final int awb_submit = 2131230816;
        public static final int btnNotNow = 2131230833;
        public static final int btnUpdateNow = 2131230834;
        public static final int btn_back_create = 2131230835;
        public static final int btn_back_list = 2131230836;
        public static final int btn_cargo_docket = 2131230837;
        public static final int btn_create_shipment = 2131230838;
        public static final int btn_docket = 2131230839;
        public static final int btn_dp_search = 2131230840;
        public static final int btn_get = 2131230841;
        public static final int btn_label = 2131230842;
        public static final int btn_label_address = 2131230843;
        public static final int btn_pincode_search = 2131230844;
        public static final int btn_remove = 2131230845;
        public static final int btn_update_status = 2131230846;
        public static final int btn_upload = 2131230847;
        public static final int button_add = 2131230849;
        public static final int card_view_accept_pending = 2131230853;
        public static final int card_view_handling = 2131230854;
        public static final int card_view_own_handling_material = 2131230855;
        public static final int card_view_total_material = 2131230856;
        public static final int card_view_total_site = 2131230857;
        public static final int charged_wt = 2131230866;
        public static final int city = 2131230876;
        public static final int content_frame = 2131230888;
        public static final int count = 2131230893;
        public static final int current_status = 2131230896;
        public static final int customer_name = 2131230899;
        public static final int delivery_check = 2131230907;
        public static final int delivery_date = 2131230908;
        public static final int destination = 2131230916;
        public static final int dp_code = 2131230925;
        public static final int drawer_layout = 2131230934;
        public static final int edit_act_wt = 2131230940;
        public static final int edit_awb = 2131230941;
        public static final int edit_ch_wt = 2131230942;
        public static final int edit_h = 2131230943;
        public static final int edit_l = 2131230944;
        public static final int edit_nob = 2131230945;
        public static final int edit_w = 2131230947;
        public static final int end_date = 2131230951;
        public static final int forget_password = 2131230969;
        public static final int header_name = 2131230981;
        public static final int imageView = 2131230995;
        public static final int image_remove = 2131230996;
        public static final int imgBala = 2131230997;
        public static final int imgBalance = 2131230998;
        public static final int imgBonus = 2131230999;
        public static final int imgOrders = 2131231000;
        public static final int imgProfile = 2131231001;
        public static final int img_delete = 2131231002;
        public static final int img_measurement = 2131231003;
        public static final int img_measurement2 = 2131231004;
        public static final int img_measurement3 = 2131231005;
        public static final int img_measurement4 = 2131231006;
        public static final int img_measurement5 = 2131231007;
        public static final int imgclose = 2131231008;
        public static final int invoice_no = 2131231013;
        public static final int invoice_number = 2131231014;
        public static final int invoice_value = 2131231015;
        public static final int itemProgressbar = 2131231022;
        public static final int label_email = 2131231026;
        public static final int label_location = 2131231027;
        public static final int label_mobile = 2131231028;
        public static final int label_short_location = 2131231029;
        public static final int layout_list = 2131231032;
        public static final int linearLayout = 2131231040;
        public static final int linearLayout03 = 2131231041;
        public static final int linearLayout2 = 2131231042;
        public static final int login_btn = 2131231046;
        public static final int login_screen = 2131231047;
        public static final int logo_image = 2131231048;
        public static final int logo_name = 2131231049;
        public static final int lytClientList = 2131231051;
        public static final int lytCustomerList = 2131231052;
        public static final int lytCustomers = 2131231053;
        public static final int lytLowStock = 2131231054;
        public static final int lytLowStock1 = 2131231055;
        public static final int lytOrders = 2131231056;
        public static final int lytPincodeList = 2131231057;
        public static final int lytProdu = 2131231058;
        public static final int lytProductList = 2131231059;
        public static final int lytProducts = 2131231060;
        public static final int lytProfile = 2131231061;
        public static final int lytSearchView = 2131231062;
        public static final int lytShipmentList = 2131231063;
        public static final int lytSiteList = 2131231064;
        public static final int lytSoldOut = 2131231065;
        public static final int lyt_awb = 2131231066;
        public static final int lyt_bottom = 2131231067;
        public static final int lyt_bottom_section = 2131231068;
        public static final int lyt_client = 2131231069;
        public static final int lyt_count = 2131231070;
        public static final int lyt_create_confirmation = 2131231071;
        public static final int lyt_date = 2131231072;
        public static final int lyt_delivery_info = 2131231073;
        public static final int lyt_dpcode = 2131231074;
        public static final int lyt_empty_state = 2131231075;
        public static final int lyt_imges = 2131231076;
        public static final int lyt_intro = 2131231077;
        public static final int lyt_pending_ifo = 2131231078;
        public static final int lyt_pending_info = 2131231079;
        public static final int lyt_pincode = 2131231080;
        public static final int lyt_product = 2131231081;
        public static final int lyt_product_info = 2131231082;
        public static final int lyt_product_scan_action = 2131231083;
        public static final int lyt_scan_site = 2131231084;
        public static final int lyt_shipment_info = 2131231085;
        public static final int lyt_site = 2131231086;
        public static final int lyt_site_details = 2131231087;
        public static final int lyt_stock_detail = 2131231088;
        public static final int lyt_top = 2131231089;
        public static final int mobile_navigation = 2131231115;
        public static final int mobile_no = 2131231116;
        public static final int nav_all_shipments = 2131231148;
        public static final int nav_change_clients = 2131231149;
        public static final int nav_gallery = 2131231151;
        public static final int nav_home = 2131231152;
        public static final int nav_logout = 2131231154;
        public static final int nav_print_shipments = 2131231155;
        public static final int nav_profile = 2131231156;
        public static final int nav_rate = 2131231157;
        public static final int nav_share = 2131231158;
        public static final int nav_slideshow = 2131231159;
        public static final int nav_view = 2131231160;
        public static final int no_of_pieces = 2131231171;
        public static final int open_camera = 2131231181;
        public static final int open_camera2 = 2131231182;
        public static final int open_camera3 = 2131231183;
        public static final int open_camera4 = 2131231184;
        public static final int open_camera5 = 2131231185;
        public static final int open_gallery = 2131231186;
        public static final int open_gallery2 = 2131231187;
        public static final int open_gallery3 = 2131231188;
        public static final int open_gallery4 = 2131231189;
        public static final int open_gallery5 = 2131231190;
        public static final int org_measurement = 2131231191;
        public static final int own_received_date = 2131231195;
        public static final int own_siteaddress = 2131231196;
        public static final int own_sitename = 2131231197;
        public static final int own_username = 2131231198;
        public static final int password = 2131231205;
        public static final int pickup_entry_date = 2131231211;
        public static final int pincode = 2131231213;
        public static final int progressBar = 2131231216;
        public static final int radio_air = 2131231220;
        public static final int radio_delivery = 2131231221;
        public static final int radio_out_for_delivery = 2131231222;
        public static final int radio_surface = 2131231223;
        public static final int radio_undelivery = 2131231224;
        public static final int receiver_mobile_no = 2131231226;
        public static final int receiver_name = 2131231227;
        public static final int receiver_relation = 2131231228;
        public static final int recyclerView = 2131231230;
        public static final int recycler_shipments = 2131231231;
        public static final int reg_btn = 2131231232;
        public static final int reg_email = 2131231233;
        public static final int reg_login_btn = 2131231234;
        public static final int reg_name = 2131231235;
        public static final int reg_password = 2131231236;
        public static final int reg_phoneNo = 2131231237;
        public static final int reg_username = 2131231238;
        public static final int scan_button = 2131231251;
        public static final int scrollView = 2131231256;
        public static final int searchView = 2131231258;
        public static final int ship_action = 2131231274;
        public static final int signup_screen = 2131231279;
        public static final int slogan_name = 2131231286;
        public static final int spinner_status = 2131231294;
        public static final int start_date = 2131231309;
        public static final int state = 2131231310;
        public static final int swipeRefresh = 2131231318;
        public static final int swipeRefreshLayout = 2131231319;
        public static final int textCount3 = 2131231340;
        public static final int textCount4 = 2131231341;
        public static final int textCount5 = 2131231342;
        public static final int textView = 2131231348;
        public static final int textView01 = 2131231349;
        public static final int textView02 = 2131231350;
        public static final int textView2 = 2131231351;
        public static final int textView3 = 2131231352;
        public static final int textView4 = 2131231353;
        public static final int textView5 = 2131231354;
        public static final int text_address_label = 2131231355;
        public static final int text_client_email = 2131231356;
        public static final int text_client_location = 2131231357;
        public static final int text_client_mobile = 2131231358;
        public static final int text_client_name = 2131231359;
        public static final int text_create_new = 2131231360;
        public static final int text_multiple_shipment = 2131231364;
        public static final int text_site_address = 2131231365;
        public static final int text_site_code = 2131231366;
        public static final int text_update_status = 2131231367;
        public static final int toolbar = 2131231379;
        public static final int toolbar_logo = 2131231380;
        public static final int toolbar_scan = 2131231381;
        public static final int toolbar_search = 2131231382;
        public static final int tvAlert = 2131231394;
        public static final int tvMobile = 2131231395;
        public static final int tvProduct_Name = 2131231396;
        public static final int tvSitename = 2131231397;
        public static final int tvTitle = 2131231398;
        public static final int tv_all_shipment = 2131231399;
        public static final int tv_delivered = 2131231400;
        public static final int tv_inprocess = 2131231401;
        public static final int tv_intransit = 2131231402;
        public static final int tv_outfordelivery = 2131231403;
        public static final int tv_pending_picked = 2131231404;
        public static final int tv_undelivery = 2131231405;
        public static final int tvclient_name = 2131231406;
        public static final int txt_act_wt = 2131231407;
        public static final int txt_actual_weight = 2131231408;
        public static final int txt_address = 2131231409;
        public static final int txt_areacode = 2131231410;
        public static final int txt_awb_no = 2131231411;
        public static final int txt_awb_number = 2131231412;
        public static final int txt_charged_wt = 2131231413;
        public static final int txt_cht_wt = 2131231414;
        public static final int txt_city = 2131231415;
        public static final int txt_current_status = 2131231416;
        public static final int txt_customer_name = 2131231417;
        public static final int txt_date = 2131231418;
        public static final int txt_delivery_date = 2131231419;
        public static final int txt_destination = 2131231420;
        public static final int txt_docket = 2131231421;
        public static final int txt_dp_code = 2131231422;
        public static final int txt_email = 2131231423;
        public static final int txt_end_date = 2131231424;
        public static final int txt_invoice_no = 2131231425;
        public static final int txt_invoice_number = 2131231426;
        public static final int txt_invoice_value = 2131231427;
        public static final int txt_items = 2131231428;
        public static final int txt_label = 2131231429;
        public static final int txt_location = 2131231430;
        public static final int txt_mobile_no = 2131231431;
        public static final int txt_no_of_pieces = 2131231432;
        public static final int txt_password = 2131231433;
        public static final int txt_pending_date = 2131231434;
        public static final int txt_pending_name = 2131231435;
        public static final int txt_pending_site_name = 2131231436;
        public static final int txt_pickup_entry_date = 2131231437;
        public static final int txt_pincode = 2131231438;
        public static final int txt_ready_to_pick = 2131231439;
        public static final int txt_receiver_mobile_no = 2131231440;
        public static final int txt_receiver_name = 2131231441;
        public static final int txt_relation = 2131231442;
        public static final int txt_selected_count = 2131231443;
        public static final int txt_shipment_date = 2131231444;
        public static final int txt_short_location = 2131231445;
        public static final int txt_start_date = 2131231446;
        public static final int txt_state = 2131231447;
        public static final int txt_total = 2131231448;
        public static final int txt_total_material = 2131231449;
        public static final int txt_total_shipment = 2131231450;
        public static final int username = 2131231456;
        public static final int webView = 2131231465;
        public static final int webView2 = 2131231466;
        public static final int webView3 = 2131231467;
        public static final int webView4 = 2131231468;

        private id() {
        }
    }

    private R() {
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131623936;

        private navigation() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;
        public static final int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int file_paths = 2132017154;

        private xml() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886088;
        public static final int AppThemeLoginRegister = 2131886092;
        public static final int AppTheme_AppBarOverlay = 2131886089;
        public static final int AppTheme_NoActionBar = 2131886090;
        public static final int AppTheme_PopupOverlay = 2131886091;
        public static final int BackgroundColorPrimary = 2131886093;

        private style() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131820571;
        public static final int action_sign_in = 2131820572;
        public static final int action_sign_in_short = 2131820573;
        public static final int all_clients = 2131820574;
        public static final int all_customer = 2131820575;
        public static final int all_material = 2131820576;
        public static final int all_shipments = 2131820577;
        public static final int app_name = 2131820579;
        public static final int completed = 2131820607;
        public static final int create_shipments = 2131820609;
        public static final int default_web_client_id = 2131820610;
        public static final int drawer_close = 2131820612;
        public static final int drawer_open = 2131820613;
        public static final int gcm_defaultSenderId = 2131820622;
        public static final int google_api_key = 2131820623;
        public static final int google_app_id = 2131820624;
        public static final int google_crash_reporting_api_key = 2131820625;
        public static final int google_storage_bucket = 2131820626;
        public static final int handling_material = 2131820627;
        public static final int invalid_password = 2131820630;
        public static final int invalid_username = 2131820631;
        public static final int login_failed = 2131820642;
        public static final int logout = 2131820643;
        public static final int logout_msg = 2131820644;
        public static final int menu_gallery = 2131820665;
        public static final int menu_home = 2131820666;
        public static final int menu_slideshow = 2131820667;
        public static final int mobile_no = 2131820668;
        public static final int nav_header_desc = 2131820706;
        public static final int nav_header_subtitle = 2131820707;
        public static final int nav_header_title = 2131820708;
        public static final int navigation_drawer_close = 2131820709;
        public static final int navigation_drawer_open = 2131820710;
        public static final int no = 2131820711;
        public static final int no_data_found = 2131820712;
        public static final int not_now = 2131820713;
        public static final int ok = 2131820714;
        public static final int oops_no_internet_connection = 2131820715;
        public static final int own_handling_material = 2131820716;
        public static final int please_click_back_again_to_exit = 2131820722;
        public static final int print_shipments = 2131820723;
        public static final int printer_app_missing = 2131820746;
        public static final int product_name = 2131820724;
        public static final int products = 2131820725;
        public static final int project_id = 2131820726;
        public static final int prompt_email = 2131820727;
        public static final int prompt_password = 2131820728;
        public static final int scan_site = 2131820729;
        public static final int scaning_confirm_msg = 2131820730;
        public static final int search = 2131820731;
        public static final int search_pincode = 2131820733;
        public static final int shipment_status_update = 2131820734;
        public static final int site_name = 2131820735;
        public static final int status = 2131820736;
        public static final int title_activity_dashboard = 2131820738;
        public static final int title_activity_login = 2131820739;
        public static final int update_alert = 2131820740;
        public static final int update_msg_1 = 2131820741;
        public static final int update_now = 2131820742;
        public static final int update_shipments = 2131820743;
        public static final int welcome = 2131820744;
        public static final int yes = 2131820745;

        private string() {
        }
    }

    public static final class anim {
        public static final int bottom_animation = 2130771980;
        public static final int top_animation = 2130772005;

        private anim() {
        }
    }

    public static final class menu {
        public static final int main_menu = 2131492866;
        public static final int toolbar_menu = 2131492867;

        private menu() {
        }
    }

    public static final class layout {
        public static final int activity_all_site = 2131427356;
        public static final int activity_client = 2131427357;
        public static final int activity_create_shipment = 2131427358;
        public static final int activity_customer = 2131427359;
        public static final int activity_drawer = 2131427360;
        public static final int activity_login = 2131427361;
        public static final int activity_main = 2131427362;
        public static final int activity_multiple_shipment = 2131427363;
        public static final int activity_otp = 2131427364;
        public static final int activity_pincode = 2131427365;
        public static final int activity_print_shipment = 2131427366;
        public static final int activity_register = 2131427367;
        public static final int activity_splash = 2131427368;
        public static final int activity_update_shipment = 2131427369;
        public static final int activity_update_status = 2131427370;
        public static final int header = 2131427389;
        public static final int item_progressbar = 2131427390;
        public static final int item_shipment_row = 2131427391;
        public static final int lyt_client_list = 2131427392;
        public static final int lyt_customer_list = 2131427393;
        public static final int lyt_home_ = 2131427394;
        public static final int lyt_pincode_list = 2131427395;
        public static final int lyt_product_list = 2131427396;
        public static final int lyt_scanned_product = 2131427397;
        public static final int lyt_shipment_info = 2131427398;
        public static final int lyt_site_list = 2131427399;
        public static final int lyt_terms_privacy = 2131427400;
        public static final int row_add_dimension = 2131427450;
        public static final int toolbar_layout = 2131427470;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int baseline_document_scanner_24 = 2131165272;
        public static final int baseline_menu_24 = 2131165273;
        public static final int bg_button = 2131165274;
        public static final int bg_search = 2131165275;
        public static final int btn_button1 = 2131165276;
        public static final int btn_button2 = 2131165277;
        public static final int btn_button3 = 2131165278;
        public static final int card_shadow = 2131165287;
        public static final int drawer_profile = 2131165312;
        public static final int home_icon = 2131165315;
        public static final int ic_add = 2131165316;
        public static final int ic_close = 2131165318;
        public static final int ic_customers = 2131165319;
        public static final int ic_delete = 2131165320;
        public static final int ic_edit = 2131165321;
        public static final int ic_info16 = 2131165322;
        public static final int ic_launcher_background = 2131165324;
        public static final int ic_launcher_foreground = 2131165325;
        public static final int ic_logout = 2131165326;
        public static final int ic_menu_camera = 2131165327;
        public static final int ic_menu_gallery = 2131165328;
        public static final int ic_menu_slideshow = 2131165329;
        public static final int ic_orders = 2131165334;
        public static final int ic_print = 2131165335;
        public static final int ic_product = 2131165336;
        public static final int ic_products = 2131165337;
        public static final int ic_rate = 2131165338;
        public static final int ic_search = 2131165339;
        public static final int ic_share = 2131165340;
        public static final int ic_update = 2131165341;
        public static final int menu = 2131165352;
        public static final int profile_icon = 2131165376;
        public static final int round_grey = 2131165377;
        public static final int round_yellow = 2131165378;
        public static final int selected_card_shadow = 2131165379;
        public static final int side_nav_bar = 2131165380;
        public static final int sls_logo = 2131165381;

        private drawable() {
        }
    }
}
