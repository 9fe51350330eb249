/*
 * Holds one reg_info row, a registered user's profile and settings, as private fields with plain
 * getters and setters; DbDataOperation.getReg returns lists of these. Flags and hours are ints,
 * not booleans, so callers compare them as numbers.
 */
package com.zennetra.tcyy.bean;

/**
 * 注册用户的资料和设置
 */
public class Reg {

	private int Rid;
	private int Risvip;
	private String Ruserid;
	private int Rautologin;
	private int Rsavepass;
	private String Rusername;
	private String Rpassword;
	private String Ruserphoto;
	private int Rsex;
	/**
	 * The settings from here down are columns that the upgrades add; after an upgrade from version
	 * 1 the tests expect isnotification, isSound and isVibrate to read 1, startime 0 and endtime
	 * 23.
	 */
	private int Risnotification;
	private int RisSound;
	private int RisVibrate;
	/**
	 * Example prints Rstartime and Rendtime as a start-end pair; the update test changes only
	 * Rendtime, to 22, and keeps Rstartime at 8.
	 */
	private int Rstartime;
	private int Rendtime;
	/**
	 * RisTiaotian and RLiaotianMsg are absent even from the version 2 schema; the tests expect
	 * them to read 0 and null after any upgrade, and after an insert that passes 99 and null.
	 */
	private int RisTiaotian;
	private String RLiaotianMsg;

	public int getRid() {
		return Rid;
	}

	public void setRid(int Rid) {
		this.Rid = Rid;
	}

	public int getRisvip() {
		return Risvip;
	}

	public void setRisvip(int Risvip) {
		this.Risvip = Risvip;
	}

	public String getRuserid() {
		return Ruserid;
	}

	public void setRuserid(String Ruserid) {
		this.Ruserid = Ruserid;
	}

	public int getRautologin() {
		return Rautologin;
	}

	public void setRautologin(int Rautologin) {
		this.Rautologin = Rautologin;
	}

	public int getRsavepass() {
		return Rsavepass;
	}

	public void setRsavepass(int Rsavepass) {
		this.Rsavepass = Rsavepass;
	}

	public String getRusername() {
		return Rusername;
	}

	public void setRusername(String Rusername) {
		this.Rusername = Rusername;
	}

	public String getRpassword() {
		return Rpassword;
	}

	public void setRpassword(String Rpassword) {
		this.Rpassword = Rpassword;
	}

	public String getRuserphoto() {
		return Ruserphoto;
	}

	public void setRuserphoto(String Ruserphoto) {
		this.Ruserphoto = Ruserphoto;
	}

	public int getRsex() {
		return Rsex;
	}

	public void setRsex(int Rsex) {
		this.Rsex = Rsex;
	}

	public int getRisnotification() {
		return Risnotification;
	}

	public void setRisnotification(int Risnotification) {
		this.Risnotification = Risnotification;
	}

	public int getRisSound() {
		return RisSound;
	}

	public void setRisSound(int RisSound) {
		this.RisSound = RisSound;
	}

	public int getRisVibrate() {
		return RisVibrate;
	}

	public void setRisVibrate(int RisVibrate) {
		this.RisVibrate = RisVibrate;
	}

	public int getRstartime() {
		return Rstartime;
	}

	public void setRstartime(int Rstartime) {
		this.Rstartime = Rstartime;
	}

	public int getRendtime() {
		return Rendtime;
	}

	public void setRendtime(int Rendtime) {
		this.Rendtime = Rendtime;
	}

	public int getRisTiaotian() {
		return RisTiaotian;
	}

	public void setRisTiaotian(int RisTiaotian) {
		this.RisTiaotian = RisTiaotian;
	}

	public String getRLiaotianMsg() {
		return RLiaotianMsg;
	}

	public void setRLiaotianMsg(String RLiaotianMsg) {
		this.RLiaotianMsg = RLiaotianMsg;
	}
}
