/*
 * Holds six text values as one serializable object, with a getter and setter per field and a
 * constructor that fills all of them; nothing is parsed, checked or computed here.
 */
package com.dalbenor.jaydeep.model;

import java.io.Serializable;

public class Dimension implements Serializable{
	



	/**
	 * Public, so callers may bypass the setters; each field stays null until assigned.
	 */
	public String l,w,h,nob,ac_wt,ch_wt;

	public String getL() {
		return l;
	}

	public void setL(String l) {
		this.l = l;
	}

	public String getW() {
		return w;
	}

	public void setW(String w) {
		this.w = w;
	}

	public String getH() {
		return h;
	}

	public void setH(String h) {
		this.h = h;
	}

	public String getNob() {
		return nob;
	}

	public void setNob(String nob) {
		this.nob = nob;
	}

	public String getAc_wt() {
		return ac_wt;
	}

	public void setAc_wt(String ac_wt) {
		this.ac_wt = ac_wt;
	}

	public String getCh_wt() {
		return ch_wt;
	}

	public void setCh_wt(String ch_wt) {
		this.ch_wt = ch_wt;
	}
	
	public Dimension() {}
	/**
	 * Arguments map to fields strictly by position, so swapped arguments are stored silently.
	 */
	public Dimension(String l, String w, String h, String nob, String ac_wt, String ch_wt) {
		super();
		this.l = l;
		this.w = w;
		this.h = h;
		this.nob = nob;
		this.ac_wt = ac_wt;
		this.ch_wt = ch_wt;
	}
	
	
	

}
