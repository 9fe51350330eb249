/*
 * Opens the app's SQLite file user.db. Before that, it moves an older copy from the qiai folder on
 * external storage into the app's database directory, but only when that copy exists and the app
 * has none yet. onCreate builds the user_info, reg_info and msg_info tables from the DbTags names.
 * onUpgrade adds the reg_info columns that versions 1 and 2 lacked, so an upgraded file ends up
 * with the same reg_info columns as a new one.
 */
package com.zennetra.tcyy.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 数据库操作类
 */

public class QiaiOpenHelper extends SQLiteOpenHelper {

	/** 数据库名称 */
	private static final String DB_NAME = "user.db";
	/** 存储地址 */
	static final String DATABASE_PATH = Environment
			.getExternalStorageDirectory() + "/qiai/";

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 */
	public QiaiOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		// The name argument is ignored, so the file is always DB_NAME. The move runs before any
		// caller opens the database, since SQLiteOpenHelper opens the file only on the first
		// getReadableDatabase or getWritableDatabase.
		super(context,DB_NAME,factory,version);
		moveLegacyDatabase(context);
	}

	private static void moveLegacyDatabase(Context context) {
		File legacy = new File(DATABASE_PATH + DB_NAME);
		File target = context.getDatabasePath(DB_NAME);
		// Returns early when there is no old file or the app already has its own, so an existing
		// database is never overwritten.
		if (!legacy.exists() || target.exists()) {
			return;
		}
		InputStream in = null;
		OutputStream out = null;
		try {
			// The databases directory may not exist yet on a fresh install.
			target.getParentFile().mkdirs();
			in = new FileInputStream(legacy);
			out = new FileOutputStream(target);
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			// Closing before deleting the source ensures every byte is written out first; setting
			// out to null keeps the finally block from closing it twice.
			out.close();
			out = null;
			legacy.delete();
		} catch (IOException e) {
			// A failed copy removes the partial target, so the next start finds no target and
			// tries again from the old file, which is still in place.
			target.delete();
		} finally {
			try {
				if (in != null) in.close();
				if (out != null) out.close();
			} catch (IOException ignored) {
			}
		}
	}

	/**
	 * 初始化
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Ids in all three tables are INTEGER PRIMARY KEY AUTOINCREMENT; the brackets quote each
		// name.
		String sql = "CREATE TABLE ["
				+ DbTags.TABLE_USER
				+ "] (["
				+ DbTags.FIELD_ID
				+ "] INTEGER PRIMARY KEY AUTOINCREMENT,["
				+ DbTags.FIELD_USER
				+ "] char,["
				+ DbTags.FIELD_PASS
				+ "] char,["
				+ DbTags.FIELD_TIME
				+ "] char);";
		
		// These column defaults match the ones onUpgrade adds, so fresh and upgraded databases
		// give the same value when an insert leaves a column out.
		String sql_reg = "CREATE TABLE ["
				+ DbTags.TABLE_REG + "] (["
				+ DbTags.FIELD_RID + "] INTEGER PRIMARY KEY AUTOINCREMENT,["
				+ DbTags.FIELD_RSAVEPASS + "] INTEGER,["
				+ DbTags.FIELD_RAUTOLOGIN + "] INTEGER,["
				+ DbTags.FIELD_RUSERID + "] char,["
				+ DbTags.FIELD_RUSERNAME + "] char,["
				+ DbTags.FIELD_RPASSWORD + "] char,["
				+ DbTags.FIELD_RUSERPHOTO + "] char,["
				+ DbTags.FIELD_RISVIP + "] INTEGER,["
				+ DbTags.FIELD_RNOTIFICATION + "] INTEGER NOT NULL DEFAULT 1,["
				+ DbTags.FIELD_RISSOUND + "] INTEGER NOT NULL DEFAULT 1,["
				+ DbTags.FIELD_RISVIBRATE + "] INTEGER NOT NULL DEFAULT 1,["
				+ DbTags.FIELD_RSTARTIME + "] INTEGER NOT NULL DEFAULT 0,["
				+ DbTags.FIELD_RENDTIME + "] INTEGER NOT NULL DEFAULT 23,["
				+ DbTags.FIELD_RISTIAOTIAN + "] INTEGER NOT NULL DEFAULT 0,["
				+ DbTags.FIELD_RLIAOTIANMSG + "] char,["
				+ DbTags.FIELD_RSEX + "] INTEGER);";
		
		String sql_msg = "CREATE TABLE ["
				+ DbTags.TABLE_MSG + "] (["
				+ DbTags.FIELD_MID + "] INTEGER PRIMARY KEY AUTOINCREMENT,["
				+ DbTags.FIELD_MMSGFROMID + "] char,["
				+ DbTags.FIELD_MMSGTOID + "] char,["
				+ DbTags.FIELD_MMNEW + "] INTEGER,["
				+ DbTags.FIELD_MDATELINE + "] char,["
				+ DbTags.FIELD_MMESSAGE + "] char,["
				+ DbTags.FIELD_MDELSTATUS + "] INTEGER,["
				+ DbTags.FIELD_MISAUDIO + "] INTEGER,["
				+ DbTags.FIELD_MFILEPATH + "] char,["
				+ DbTags.FIELD_MTIME + "] INTEGER);";
		
		db.execSQL(sql);
		db.execSQL(sql_reg);
		db.execSQL(sql_msg);
	}

	/**
	 * 更新
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Version 1 to 2 adds R_isnotification, R_isSound, R_isVibrate, R_startime and R_endtime;
		// 2 to 3 adds R_isTiaotian and R_LiaotianMsg.
		if(oldVersion==1&&newVersion==2){
		db.execSQL("ALTER TABLE " + DbTags.TABLE_REG
			+ " ADD "+DbTags.FIELD_RNOTIFICATION+" INTEGER NOT NULL DEFAULT 1");
		db.execSQL("ALTER TABLE " + DbTags.TABLE_REG
				+ " ADD "+DbTags.FIELD_RISSOUND+" INTEGER NOT NULL DEFAULT 1");
		db.execSQL("ALTER TABLE " + DbTags.TABLE_REG
				+ " ADD "+DbTags.FIELD_RISVIBRATE+" INTEGER NOT NULL DEFAULT 1");
		db.execSQL("ALTER TABLE " + DbTags.TABLE_REG
				+ " ADD "+DbTags.FIELD_RSTARTIME+" INTEGER NOT NULL DEFAULT 0");
		db.execSQL("ALTER TABLE " + DbTags.TABLE_REG
				+ " ADD "+DbTags.FIELD_RENDTIME+" INTEGER NOT NULL DEFAULT 23");
		}else if(oldVersion==2&&newVersion==3){
			db.execSQL("ALTER TABLE " + DbTags.TABLE_REG
					+ " ADD "+DbTags.FIELD_RISTIAOTIAN+" INTEGER NOT NULL DEFAULT 0");
			db.execSQL("ALTER TABLE " + DbTags.TABLE_REG
					+ " ADD "+DbTags.FIELD_RLIAOTIANMSG+" char");
		}else{
		// Any other pair, such as 1 to 3, adds all seven columns in one step.
		db.execSQL("ALTER TABLE " + DbTags.TABLE_REG
				+ " ADD "+DbTags.FIELD_RNOTIFICATION+" INTEGER NOT NULL DEFAULT 1");
			db.execSQL("ALTER TABLE " + DbTags.TABLE_REG
					+ " ADD "+DbTags.FIELD_RISSOUND+" INTEGER NOT NULL DEFAULT 1");
			db.execSQL("ALTER TABLE " + DbTags.TABLE_REG
					+ " ADD "+DbTags.FIELD_RISVIBRATE+" INTEGER NOT NULL DEFAULT 1");
			db.execSQL("ALTER TABLE " + DbTags.TABLE_REG
					+ " ADD "+DbTags.FIELD_RSTARTIME+" INTEGER NOT NULL DEFAULT 0");
			db.execSQL("ALTER TABLE " + DbTags.TABLE_REG
					+ " ADD "+DbTags.FIELD_RENDTIME+" INTEGER NOT NULL DEFAULT 23");
			db.execSQL("ALTER TABLE " + DbTags.TABLE_REG
					+ " ADD "+DbTags.FIELD_RISTIAOTIAN+" INTEGER NOT NULL DEFAULT 0");
			db.execSQL("ALTER TABLE " + DbTags.TABLE_REG
					+ " ADD "+DbTags.FIELD_RLIAOTIANMSG+" char");
		}
	}
}
