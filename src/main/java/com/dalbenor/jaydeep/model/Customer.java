package com.dalbenor.jaydeep.model;

import java.io.Serializable;

/**
 * One delivery point (customer) as get-customer-dp-list.php sends it; Gson fills the fields by their JSON names.
 */
public class Customer implements Serializable {

	String id, cust_name, cust_code, cust_phone, cust_city, cust_zip, cust_address, cust_state, destination_city;

	public String getId() {
		return id;
	}

	public String getCust_name() {
		return cust_name;
	}

	public String getCust_code() {
		return cust_code;
	}

	public String getCust_phone() {
		return cust_phone;
	}

	public String getCust_city() {
		return cust_city;
	}

	public String getCust_zip() {
		return cust_zip;
	}

	public String getCust_address() {
		return cust_address;
	}

	public String getCust_state() {
		return cust_state;
	}

	public String getDestination_city() {
		return destination_city;
	}
}
