package com.dalbenor.jaydeep.model;

import java.io.Serializable;

/**
 * One pincode as get-pincode-list.php sends it; Gson fills the fields by their JSON names.
 */
public class Pincode implements Serializable {

	String id, city, pin_code, area_code, state, destination_hub;

	public String getId() {
		return id;
	}

	public String getCity() {
		return city;
	}

	public String getPin_code() {
		return pin_code;
	}

	public String getArea_code() {
		return area_code;
	}

	public String getState() {
		return state;
	}

	public String getDestination_hub() {
		return destination_hub;
	}
}
