/*
 * Holds one chat message row as private fields, each with a getter and a setter, and no logic of
 * its own; DbDataOperation.getMsg returns lists of these, and the tests read message, sender,
 * filepath and time from them.
 */
package com.zennetra.tcyy.bean;

/**
 * 聊天消息
 */
public class Msg {

	private int MId;
	private String msgfromid;
	private String msgtoid;
	private int Inew;
	private String dateline;
	private String message;
	private int delstatus;
	private int isaudio;
	private String filepath;
	private int time;

	public int getMId() {
		return MId;
	}

	public void setMId(int MId) {
		this.MId = MId;
	}

	public String getmsgfromid() {
		return msgfromid;
	}

	public void setmsgfromid(String msgfromid) {
		this.msgfromid = msgfromid;
	}

	public String getmsgtoid() {
		return msgtoid;
	}

	public void setmsgtoid(String msgtoid) {
		this.msgtoid = msgtoid;
	}

	/**
	 * Inew is reached through getnew and setnew, not through a getInew-style accessor.
	 */
	public int getnew() {
		return Inew;
	}

	public void setnew(int Inew) {
		this.Inew = Inew;
	}

	public String getdateline() {
		return dateline;
	}

	public void setdateline(String dateline) {
		this.dateline = dateline;
	}

	public String getmessage() {
		return message;
	}

	public void setmessage(String message) {
		this.message = message;
	}

	public int getdelstatus() {
		return delstatus;
	}

	public void setdelstatus(int delstatus) {
		this.delstatus = delstatus;
	}

	public int getisaudio() {
		return isaudio;
	}

	public void setisaudio(int isaudio) {
		this.isaudio = isaudio;
	}

	public String getfilepath() {
		return filepath;
	}

	/**
	 * filepath may be null; the tests insert null for most messages and read v.amr back from the
	 * one row that sets it.
	 */
	public void setfilepath(String filepath) {
		this.filepath = filepath;
	}

	public int gettime() {
		return time;
	}

	public void settime(int time) {
		this.time = time;
	}
}
