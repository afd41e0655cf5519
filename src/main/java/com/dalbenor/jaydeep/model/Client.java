package com.dalbenor.jaydeep.model;

import java.io.Serializable;

/**
 * One client as get-client-list.php sends it; Gson fills the fields by their JSON names.
 */
public class Client implements Serializable {

	String id, client_name, email, mobile_no, location, short_location, surface_amt, air_amt;

	public String getId() {
		return id;
	}

	public String getClient_name() {
		return client_name;
	}

	public String getEmail() {
		return email;
	}

	public String getMobile_no() {
		return mobile_no;
	}

	public String getLocation() {
		return location;
	}

	public String getShort_location() {
		return short_location;
	}

	public String getSurface_amt() {
		return surface_amt;
	}

	public String getAir_amt() {
		return air_amt;
	}
}
