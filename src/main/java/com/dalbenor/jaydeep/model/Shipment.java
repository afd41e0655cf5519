/*
 * Holds one shipment record exactly as the portal's JSON carries it, with no logic of its own:
 * each getter returns its field unchanged. Every value, including weights, box count and invoice
 * value, is kept as a String, so any parsing is up to the caller. Because it is Serializable, a
 * Shipment can travel as an Intent extra.
 */
package com.dalbenor.jaydeep.model;

import java.io.Serializable;

/**
 * One shipment as the portal sends it; Gson fills the fields by their JSON names.
 */
public class Shipment implements Serializable {

	/**
	 * Field names must equal the JSON keys because nothing else maps them; a renamed field would
	 * stay null.
	 */
	String id, client_name, awb_number, dp_code, ac_weight, ch_weight, pincode, date, customer_name, current_status, mobile_no, address, address2, address3, no_of_box, invoice_no, invoice_value, destination_city, city, state, customer_id;

	public String getId() {
		return id;
	}

	public String getClient_name() {
		return client_name;
	}

	public String getAwb_number() {
		return awb_number;
	}

	public String getDp_code() {
		return dp_code;
	}

	public String getAc_weight() {
		return ac_weight;
	}

	public String getCh_weight() {
		return ch_weight;
	}

	public String getPincode() {
		return pincode;
	}

	public String getDate() {
		return date;
	}

	public String getCustomer_name() {
		return customer_name;
	}

	public String getCurrent_status() {
		return current_status;
	}

	public String getMobile_no() {
		return mobile_no;
	}

	public String getAddress() {
		return address;
	}

	public String getAddress2() {
		return address2;
	}

	public String getAddress3() {
		return address3;
	}

	public String getNo_of_box() {
		return no_of_box;
	}

	public String getInvoice_no() {
		return invoice_no;
	}

	public String getInvoice_value() {
		return invoice_value;
	}

	public String getDestination_city() {
		return destination_city;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public String getCustomer_id() {
		return customer_id;
	}
}
