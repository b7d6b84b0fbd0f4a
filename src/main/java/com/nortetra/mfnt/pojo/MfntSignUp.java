/*
 * Per-user record holding two counters and a date kept as a formatted string. getDate and setDate
 * convert that string through Utils in both directions. encode fills all four fields from a buffer
 * in the order userId, normal, manual, dateString. A new or reset record holds the string for the
 * epoch instant, Date(0), rather than null.
 */
package com.nortetra.mfnt.pojo;

import com.nortetra.io.IoBuffer;
import com.nortetra.util.Utils;

import java.util.Date;

public class MfntSignUp {
	int userId;
	int normal;
	int manual;
	String dateString;

	public MfntSignUp() {
		dateString=Utils.dateToExactString(new Date(0));
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getNormal() {
		return normal;
	}

	public void setNormal(int normal) {
		this.normal = normal;
	}

	public int getManual() {
		return manual;
	}

	public void setManual(int manual) {
		this.manual = manual;
	}

	public String getDateString() {
		return dateString;
	}

	public void setDateString(String dateString) {
		this.dateString = dateString;
	}
	
	public Date getDate(){
		return Utils.getExactDate(dateString);
	}
	
	public void setDate(Date date){
		this.dateString = Utils.dateToExactString(date);
	}

	/**
	 * Clears both counters and the date but leaves userId unchanged.
	 */
	public void reSet() {
		this.manual = 0;
		this.normal = 0;
		this.dateString = Utils.dateToExactString(new Date(0));
	}

	public void incNormal() {
		this.normal++;
	}

	public void incManual() {
		this.manual++;
	}

	@Override
	public String toString() {
		return "MfntSignUp [userId=" + userId + ", normal=" + normal
				+ ", manual=" + manual + ", dateString=" + dateString + "]";
	}

	public void encode(IoBuffer in) {
		this.userId = in.getInt();
		this.normal = in.getInt();
		this.manual = in.getInt();
		this.dateString = in.getString();
	}

}
