/*
 * Serves the three tables listed in TABLES through a ContentResolver, mapping each URI to its
 * table with UriMatcher and passing query, insert, update and delete straight to SQLiteDatabase on
 * that table. The database is opened lazily in getDb, so the first request of any kind is where
 * QiaiOpenHelper creates, upgrades or moves it.
 */
package com.zennetra.tcyy.sqlite;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * 数据提供者: 按 DbTags.DB_PROVIDER 下的表名提供 user_info, reg_info, msg_info
 */
public class QiaiContentProvider extends ContentProvider {

	/** 数据库版本 */
	private static final int DB_VERSION = 3;
	/** 表名, 下标即 UriMatcher 的匹配码 */
	private static final String[] TABLES = { DbTags.TABLE_USER,
			DbTags.TABLE_REG, DbTags.TABLE_MSG };
	/**
	 * A URI with an extra segment such as /1 matches no pattern, so getTable throws for row URIs.
	 */
	private static final UriMatcher MATCHER = new UriMatcher(
			UriMatcher.NO_MATCH);
	static {
		String authority = Uri.parse(DbTags.DB_PROVIDER).getAuthority();
		for (int i = 0; i < TABLES.length; i++) {
			MATCHER.addURI(authority, TABLES[i], i);
		}
	}

	private QiaiOpenHelper helper;

	@Override
	public boolean onCreate() {
		return true;
	}

	/**
	 * 第一次使用时才打开数据库 (同时迁移旧数据库)
	 */
	private synchronized SQLiteDatabase getDb() {
		if (helper == null) {
			helper = new QiaiOpenHelper(getContext(), DbTags.DB_NAME, null,
					DB_VERSION);
		}
		// Reads also use the writable database; SQLiteOpenHelper keeps it open and returns the
		// same instance on later calls.
		return helper.getWritableDatabase();
	}

	private static String getTable(Uri uri) {
		int match = MATCHER.match(uri);
		if (match == UriMatcher.NO_MATCH) {
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		return TABLES[match];
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		return getDb().query(getTable(uri), projection, selection,
				selectionArgs, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// The first row of an empty table gets id 1, so an insert into the user table URI returns
		// that URI plus /1.
		long id = getDb().insert(getTable(uri), null, values);
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return getDb().update(getTable(uri), values, selection, selectionArgs);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// A null selection deletes every row of the table.
		return getDb().delete(getTable(uri), selection, selectionArgs);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
