/*
 * Holds one saved login account row, an id plus user, pass and time, with plain getters and
 * setters; time is a String here, and Example stores digit strings such as 1700000000 in it.
 */
package com.zennetra.tcyy.bean;

/**
 * 保存的登录帐号
 */
public class User {

	private int id;
	private String user;
	private String pass;
	private String time;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getuser() {
		return user;
	}

	public void setuser(String user) {
		this.user = user;
	}

	public String getpass() {
		return pass;
	}

	public void setpass(String pass) {
		this.pass = pass;
	}

	public String gettime() {
		return time;
	}

	public void settime(String time) {
		this.time = time;
	}
}
