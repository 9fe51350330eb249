/*
 * Static helpers that read and write the user_info, reg_info and msg_info tables through a
 * ContentResolver, using the URIs and column names held in DbTags. Each read method runs one
 * query, copies the cursor row by row into a list of beans, then closes the cursor. Each write
 * method fills a ContentValues and issues one insert, update or delete. Integer arguments equal to
 * 99 and null string arguments are left out of the ContentValues. On insert those columns then
 * take the table default or null, and on update they keep their stored value.
 */
package com.zennetra.tcyy.sqlite;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.zennetra.tcyy.bean.Msg;
import com.zennetra.tcyy.bean.Reg;
import com.zennetra.tcyy.bean.User;

import java.util.ArrayList;

public class DbDataOperation {

	/**
	 * 取字段值
	 * 
	 * @param cursor
	 *            光标
	 * @param fieldNm
	 *            字段名
	 * @return 字段内容
	 */
	public static String getFieldContent(Cursor cursor, String fieldNm) {
		// Looks the column up by name on every call and reads it as text, so an integer column
		// comes back as its decimal string for the caller to parse; a name missing from the result
		// makes getColumnIndex return -1.
		return cursor.getString(cursor.getColumnIndex(fieldNm));
	}

	public static ArrayList<User> getUserInfo(ContentResolver resolver) {

		ArrayList<User> UserList = new ArrayList<User>();
		Uri r_uri = Uri.parse(DbTags.URI_TABLE_USER);
		// Sorted by id descending, so the most recently inserted account comes first: ids 1, 2, 3
		// come back as 3, 2, 1.
		Cursor cursor = resolver.query(r_uri, null, null, null,
				DbTags.FIELD_ID + " desc");
		while (cursor.moveToNext()) {
			User info = new User();
			info.setId(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_ID)));
			info.setuser(getFieldContent(cursor, DbTags.FIELD_USER));
			info.setpass(getFieldContent(cursor, DbTags.FIELD_PASS));
			info.settime(getFieldContent(cursor, DbTags.FIELD_TIME));
			UserList.add(info);
		}
		cursor.close();
		return UserList;
	}

	public static void insertToUserInfo(ContentResolver resolver, String User,
			String Pass, String Time) {
		ContentValues values = new ContentValues();
		values.put(DbTags.FIELD_USER, User);
		values.put(DbTags.FIELD_PASS, Pass);
		values.put(DbTags.FIELD_TIME, Time);
		resolver.insert(Uri.parse(DbTags.URI_TABLE_USER), values);
	}

	public static void updateUser(ContentResolver resolver, String User,
			String Pass, String Time, String WhereUser) {
		ContentValues values = new ContentValues();
		// Only non-null arguments go into the update, so a null field keeps its stored value;
		// updateUser(r, null, "x", null, "bob") changes just the pass column.
		if (User != null)
			values.put(DbTags.FIELD_USER, User);
		if (Pass != null)
			values.put(DbTags.FIELD_PASS, Pass);
		if (Time != null)
			values.put(DbTags.FIELD_TIME, Time);
		// Every row whose user column equals WhereUser is changed, not only the first.
		resolver.update(
				Uri.parse(DbTags.URI_TABLE_USER), values,
				DbTags.FIELD_USER + "=?", new String[] { "" + WhereUser });
	}

	public static void deleteUser(ContentResolver resolver, String User,
			String Pass) {
		// Removes only rows where both the user name and the password match; a wrong password
		// deletes nothing.
		resolver.delete(Uri.parse(DbTags.URI_TABLE_USER),
				DbTags.FIELD_USER + "=?  and " + DbTags.FIELD_PASS + "=?",
				new String[] { "" + User, "" + Pass });
	
	}
	
	public static boolean isExist(ArrayList<User> List,String username){
		boolean isExist=false;
		// Linear scan that stops at the first match; an empty list gives false, and username must
		// not be null because equals is called on it.
		for(int i=0;i<List.size();i++){
			if(username.equals(List.get(i).getuser())){
				isExist=true;
				break;				
			}
		}
		System.out.println(isExist+"2");
		return isExist;
	}

	public static ArrayList<Reg> getReg(ContentResolver resolver) {
		ArrayList<Reg> List = new ArrayList<Reg>();
		Uri r_uri = Uri.parse(DbTags.URI_TABLE_REG);
		// No sort order is passed, so rows come back in whatever order the provider returns them.
		Cursor cursor = resolver.query(r_uri, null, null, null, null);
		while (cursor.moveToNext()) {
			Reg info = new Reg();
			// Every integer column here is parsed from text, so each row needs a numeric value in
			// all of them; a null or non-numeric cell makes Integer.parseInt throw
			// NumberFormatException.
			info.setRid(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_RID)));
			info.setRisvip(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_RISVIP)));
			info.setRuserid(getFieldContent(cursor, DbTags.FIELD_RUSERID));
			info.setRautologin(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_RAUTOLOGIN)));
			info.setRsavepass(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_RSAVEPASS)));
			info.setRusername(getFieldContent(cursor, DbTags.FIELD_RUSERNAME));
			info.setRpassword(getFieldContent(cursor, DbTags.FIELD_RPASSWORD));
			info.setRuserphoto(getFieldContent(cursor, DbTags.FIELD_RUSERPHOTO));
			info.setRsex(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_RSEX)));
			info.setRisnotification(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_RNOTIFICATION)));
			info.setRisSound(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_RISSOUND)));
			info.setRisVibrate(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_RISVIBRATE)));
			info.setRstartime(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_RSTARTIME)));
			info.setRendtime(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_RENDTIME)));
			info.setRisTiaotian(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_RISTIAOTIAN)));
			info.setRLiaotianMsg(getFieldContent(cursor,
					DbTags.FIELD_RLIAOTIANMSG));
			List.add(info);
		}
		cursor.close();
		return List;
	}

	public static void insertToReg(ContentResolver resolver, int Rautologin,
			int Rsavepass, String Ruserid, String Rusername, String Rpassword,
			String Ruserphoto, int Risvip, int Rsex, int Risnotification,
			int RisSound, int RisVibrate, int Rstartime, int Rendtime,
			int RisTiaotian, String RLiaotianMsg) {
		ContentValues values = new ContentValues();
		// 99 marks an integer argument as not given, and null marks a string as not given. An
		// omitted column takes its schema default: R_endtime becomes 23 and R_isSound becomes 1,
		// while R_isvip, which has no default, stays null. A real value of 99 cannot be stored
		// through this method.
		if (Rautologin != 99)
			values.put(DbTags.FIELD_RAUTOLOGIN, Rautologin);
		if (Risvip != 99)
			values.put(DbTags.FIELD_RISVIP, Risvip);
		if (Rsavepass != 99)
			values.put(DbTags.FIELD_RSAVEPASS, Rsavepass);
		if (Rsex != 99)
			values.put(DbTags.FIELD_RSEX, Rsex);
		if (Rusername != null)
			values.put(DbTags.FIELD_RUSERNAME, Rusername);
		if (Rpassword != null)
			values.put(DbTags.FIELD_RPASSWORD, Rpassword);
		if (Ruserid != null)
			values.put(DbTags.FIELD_RUSERID, Ruserid);
		if (Ruserphoto != null)
			values.put(DbTags.FIELD_RUSERPHOTO, Ruserphoto);
		if (Risnotification != 99)
			values.put(DbTags.FIELD_RNOTIFICATION, Risnotification);
		if (RisSound != 99)
			values.put(DbTags.FIELD_RISSOUND, RisSound);
		if (RisVibrate != 99)
			values.put(DbTags.FIELD_RISVIBRATE, RisVibrate);
		if (Rstartime != 99)
			values.put(DbTags.FIELD_RSTARTIME, Rstartime);
		if (Rendtime != 99)
			values.put(DbTags.FIELD_RENDTIME, Rendtime);
		if (RisTiaotian != 99)
			values.put(DbTags.FIELD_RISTIAOTIAN, RisTiaotian);
		if (RLiaotianMsg != null)
			values.put(DbTags.FIELD_RLIAOTIANMSG, RLiaotianMsg);
		resolver.insert(Uri.parse(DbTags.URI_TABLE_REG), values);
	}

	public static void updateReg(ContentResolver resolver, int Rid,
			int Rautologin, int Rsavepass, String Ruserid, String Rusername,
			String Rpassword, String Ruserphoto, int Risvip, int Rsex,
			int Risnotification, int RisSound, int RisVibrate, int Rstartime,
			int Rendtime, int RisTiaotian, String RLiaotianMsg) {
		ContentValues values = new ContentValues();
		// Same 99 and null rules as insertToReg, but an omitted column keeps its current value
		// instead of taking a default.
		if (Rautologin != 99)
			values.put(DbTags.FIELD_RAUTOLOGIN, Rautologin);
		if (Risvip != 99)
			values.put(DbTags.FIELD_RISVIP, Risvip);
		if (Rsavepass != 99)
			values.put(DbTags.FIELD_RSAVEPASS, Rsavepass);
		if (Rsex != 99)
			values.put(DbTags.FIELD_RSEX, Rsex);
		if (Rusername != null)
			values.put(DbTags.FIELD_RUSERNAME, Rusername);
		if (Rpassword != null)
			values.put(DbTags.FIELD_RPASSWORD, Rpassword);
		if (Ruserid != null)
			values.put(DbTags.FIELD_RUSERID, Ruserid);
		if (Ruserphoto != null)
			values.put(DbTags.FIELD_RUSERPHOTO, Ruserphoto);
		if (Risnotification != 99)
			values.put(DbTags.FIELD_RNOTIFICATION, Risnotification);
		if (RisSound != 99)
			values.put(DbTags.FIELD_RISSOUND, RisSound);
		if (RisVibrate != 99)
			values.put(DbTags.FIELD_RISVIBRATE, RisVibrate);
		if (Rstartime != 99)
			values.put(DbTags.FIELD_RSTARTIME, Rstartime);
		if (Rendtime != 99)
			values.put(DbTags.FIELD_RENDTIME, Rendtime);
		if (RisTiaotian != 99)
			values.put(DbTags.FIELD_RISTIAOTIAN, RisTiaotian);
		if (RLiaotianMsg != null)
			values.put(DbTags.FIELD_RLIAOTIANMSG, RLiaotianMsg);
		// Changes at most one row, because R_id is the primary key; an Rid with no matching row
		// changes nothing.
		resolver.update(Uri.parse(DbTags.URI_TABLE_REG),
				values, DbTags.FIELD_RID + "=?", new String[] { "" + Rid });
	}

	public static ArrayList<Msg> getMsg(ContentResolver resolver, String uid,
			String msgtoid) {
		ArrayList<Msg> List = new ArrayList<Msg>();
		Uri r_uri = Uri.parse(DbTags.URI_TABLE_MSG);
		// The selection matches both directions of one conversation, and the arguments must follow
		// the placeholder order. With uid "7" and msgtoid "9" it reads (from=7 and to=9) or
		// (from=9 and to=7). Rows are sorted by the dateline text in ascending order.
		Cursor cursor = resolver.query(r_uri, null, "(" + DbTags.FIELD_MMSGFROMID
				+ "=? and " + DbTags.FIELD_MMSGTOID + "=?) or ("
				+ DbTags.FIELD_MMSGFROMID + "=? and " + DbTags.FIELD_MMSGTOID
				+ "=?)", new String[] { uid, msgtoid, msgtoid, uid },
				DbTags.FIELD_MDATELINE + " asc");
		while (cursor.moveToNext()) {
			Msg info = new Msg();
			// m_id, m_new, m_delstatus, m_isaudio and m_time are parsed as integers, so a row read
			// here needs all of them set; a null one makes Integer.parseInt throw
			// NumberFormatException.
			info.setMId(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_MID)));
			info.setmsgfromid(getFieldContent(cursor, DbTags.FIELD_MMSGFROMID));
			info.setmsgtoid(getFieldContent(cursor, DbTags.FIELD_MMSGTOID));
			info.setnew(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_MMNEW)));
			info.setdateline(getFieldContent(cursor, DbTags.FIELD_MDATELINE));
			info.setmessage(getFieldContent(cursor, DbTags.FIELD_MMESSAGE));
			info.setdelstatus(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_MDELSTATUS)));
			info.setisaudio(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_MISAUDIO)));
			info.setfilepath(getFieldContent(cursor, DbTags.FIELD_MFILEPATH));
			info.settime(Integer.parseInt(getFieldContent(cursor,
					DbTags.FIELD_MTIME)));
			List.add(info);
		}
		cursor.close();
		return List;
	}

	public static void insertMsg(ContentResolver resolver, String msgfromid,
			String msgtoid, int Inew, String dateline, String message,
			int delstatus, int isaudio, String filepath, int time) {
		ContentValues values = new ContentValues();
		// Null strings and integers equal to 99 are skipped; msg_info gives those columns no
		// default, so they stay null. m_id is assigned by AUTOINCREMENT.
		if (msgfromid != null)
			values.put(DbTags.FIELD_MMSGFROMID, msgfromid);
		if (msgtoid != null)
			values.put(DbTags.FIELD_MMSGTOID, msgtoid);
		if (Inew != 99)
			values.put(DbTags.FIELD_MMNEW, Inew);
		if (dateline != null)
			values.put(DbTags.FIELD_MDATELINE, dateline);
		if (message != null)
			values.put(DbTags.FIELD_MMESSAGE, message);
		if (delstatus != 99)
			values.put(DbTags.FIELD_MDELSTATUS, delstatus);
		if (isaudio != 99)
			values.put(DbTags.FIELD_MISAUDIO, isaudio);
		if (filepath != null)
			values.put(DbTags.FIELD_MFILEPATH, filepath);
		if (time != 99)
			values.put(DbTags.FIELD_MTIME, time);
		resolver.insert(Uri.parse(DbTags.URI_TABLE_MSG), values);
	}
}
