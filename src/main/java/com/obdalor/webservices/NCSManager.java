/*
 * Holds private identifying string fields and eight boolean flags, mosProfile0 to mosProfile7,
 * which are all false at construction. sendHeartBeatRequest has an empty body and changes no
 * state.
 */
package com.obdalor.webservices;

public class NCSManager {
	private String ncsID;
	private String mosID;
	private String serialNumber;
	private String manufacturer;
	private String model;
	private String hwRev;
	private String swRev;
	private String DOM;
	private String SN;
	private String ID;
	private String time;
	private String opTime;
	private String mosRev;
	private boolean mosProfile0 = false;
	private boolean mosProfile1 = false;
	private boolean mosProfile2 = false;
	private boolean mosProfile3 = false;
	private boolean mosProfile4 = false;
	private boolean mosProfile5 = false;
	private boolean mosProfile6 = false;
	private boolean mosProfile7 = false;
	
	public void sendHeartBeatRequest() {
	}

}
