/*
 * Checks what happens when the provider first opens the database: reg_info at versions 1 and 2 is
 * upgraded to version 3 with defaults for the new columns, and a database file at
 * QiaiOpenHelper.DATABASE_PATH is moved into the app only when the app has none. Each test writes
 * its old database with raw SQLiteDatabase before the first DbDataOperation call, because the
 * provider opens lazily and runs the upgrade and the move at that call.
 */
package com.zennetra.tcyy.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zennetra.tcyy.bean.Reg;
import com.zennetra.tcyy.bean.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class QiaiOpenHelperTest {

	/**
	 * REG_V1 is left without its closing parenthesis so that REG_V2 can extend it; upgradeReg
	 * appends the parenthesis.
	 */
	private static final String REG_V1 = "CREATE TABLE reg_info (R_id INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ " R_savepass INTEGER, R_autologin INTEGER, R_userid char, R_username char,"
			+ " R_password char, R_userphoto char, R_isvip INTEGER, R_sex INTEGER";
	/**
	 * The version 2 test expects these defaults, 0 and 9, to survive rather than the 1 and 23 that
	 * a version 1 upgrade yields.
	 */
	private static final String REG_V2 = REG_V1 + ", R_isnotification INTEGER NOT NULL DEFAULT 0,"
			+ " R_isSound INTEGER NOT NULL DEFAULT 0, R_isVibrate INTEGER NOT NULL DEFAULT 0,"
			+ " R_startime INTEGER NOT NULL DEFAULT 9, R_endtime INTEGER NOT NULL DEFAULT 9";
	private static final String USER_V3 = "CREATE TABLE user_info (id INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ " user char, pass char, time char)";

	private final Context context = RuntimeEnvironment.getApplication();
	private final ContentResolver resolver = context.getContentResolver();
	private final File legacy = new File(QiaiOpenHelper.DATABASE_PATH
			+ DbTags.DB_NAME);

	/** DATABASE_PATH 在各个测试间不变: 不给下一个测试留下旧数据库 */
	@After
	public void removeLegacy() {
		legacy.delete();
	}

	/** 建一个旧数据库: 给定的表, 一行数据, 给定的版本 */
	private static void oldDb(File file, String createSql, String insertSql,
			int version) {
		file.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
		db.execSQL(createSql);
		db.execSQL(insertSql);
		// setVersion writes user_version, which SQLiteOpenHelper compares with version 3 to decide
		// whether onUpgrade runs.
		db.setVersion(version);
		db.close();
	}

	private Reg upgradeReg(String createSql, int version) {
		File file = context.getDatabasePath(DbTags.DB_NAME);
		// The row fills only version 1 columns, so every later column comes from its default.
		oldDb(file, createSql + ")", "INSERT INTO reg_info (R_savepass, R_autologin,"
				+ " R_userid, R_isvip, R_sex) VALUES (1, 1, 'u1', 0, 2)", version);
		// This first resolver call opens the database and triggers the upgrade.
		ArrayList<Reg> regs = DbDataOperation.getReg(resolver);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		assertEquals(3, db.getVersion());
		db.close();
		assertEquals(1, regs.size());
		assertEquals("u1", regs.get(0).getRuserid());
		assertEquals(0, regs.get(0).getRisTiaotian());
		assertNull(regs.get(0).getRLiaotianMsg());
		return regs.get(0);
	}

	@Test
	public void upgradeFromVersion1AddsAllNewColumns() {
		Reg reg = upgradeReg(REG_V1, 1);
		assertEquals(1, reg.getRisnotification());
		assertEquals(1, reg.getRisSound());
		assertEquals(1, reg.getRisVibrate());
		assertEquals(0, reg.getRstartime());
		assertEquals(23, reg.getRendtime());
	}

	@Test
	public void upgradeFromVersion2KeepsItsColumns() {
		Reg reg = upgradeReg(REG_V2, 2);
		assertEquals(0, reg.getRisnotification());
		assertEquals(9, reg.getRendtime());
	}

	@Test
	public void legacyDatabaseIsMovedOnFirstOpen() {
		// Legacy file at version 3 with one row, and no app database yet.
		oldDb(legacy, USER_V3, "INSERT INTO user_info (user) VALUES ('old')", 3);
		ArrayList<User> users = DbDataOperation.getUserInfo(resolver);
		assertEquals(1, users.size());
		assertEquals("old", users.get(0).getuser());
		assertFalse(legacy.exists());
	}

	@Test
	public void legacyDatabaseStaysWhenAppHasOne() {
		oldDb(legacy, USER_V3, "INSERT INTO user_info (user) VALUES ('old')", 3);
		// With an app database present, its row is the one read and the legacy file is left in
		// place.
		oldDb(context.getDatabasePath(DbTags.DB_NAME), USER_V3,
				"INSERT INTO user_info (user) VALUES ('app')", 3);
		ArrayList<User> users = DbDataOperation.getUserInfo(resolver);
		assertEquals(1, users.size());
		assertEquals("app", users.get(0).getuser());
		assertTrue(legacy.exists());
	}
}
