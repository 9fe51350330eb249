/*
 * Exercises DbDataOperation and the provider through the application's ContentResolver under
 * Robolectric, one table per test. The expected ids and list sizes assume each test starts with
 * empty tables.
 */
package com.zennetra.tcyy.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.zennetra.tcyy.bean.Msg;
import com.zennetra.tcyy.bean.Reg;
import com.zennetra.tcyy.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DbDataOperationTest {

	private final ContentResolver resolver = RuntimeEnvironment.getApplication()
			.getContentResolver();

	@Test
	public void providerServesTheThreeTables() {
		String[] uris = { DbTags.URI_TABLE_USER, DbTags.URI_TABLE_REG,
				DbTags.URI_TABLE_MSG };
		String[] columns = { DbTags.FIELD_USER, DbTags.FIELD_RLIAOTIANMSG,
				DbTags.FIELD_MTIME };
		for (int i = 0; i < uris.length; i++) {
			ContentValues values = new ContentValues();
			// Each table is checked with one of its own columns, storing the string 7 and reading
			// it back with getString.
			values.put(columns[i], "7");
			Uri row = resolver.insert(Uri.parse(uris[i]), values);
			// The returned URI is the table URI with the new row id appended, which is 1 for the
			// first row.
			assertEquals(uris[i] + "/1", row.toString());
			Cursor cursor = resolver.query(Uri.parse(uris[i]),
					new String[] { columns[i] }, null, null, null);
			assertTrue(cursor.moveToFirst());
			assertEquals("7", cursor.getString(0));
			cursor.close();
		}
	}

	@Test
	public void savedAccounts() {
		DbDataOperation.insertToUserInfo(resolver, "alice", "a1", "100");
		DbDataOperation.insertToUserInfo(resolver, "bob", "b1", "200");
		// Null user and time leave those columns as they were, so bob keeps time 200 and only his
		// password becomes b2.
		DbDataOperation.updateUser(resolver, null, "b2", null, "bob");

		ArrayList<User> users = DbDataOperation.getUserInfo(resolver);
		assertEquals(2, users.size());
		// bob, inserted second and with the later time 200, is expected before alice.
		assertEquals("bob", users.get(0).getuser());
		assertEquals("b2", users.get(0).getpass());
		assertEquals("200", users.get(0).gettime());
		assertEquals("alice", users.get(1).getuser());
		// isExist searches the list already loaded, not the database.
		assertTrue(DbDataOperation.isExist(users, "alice"));
		assertFalse(DbDataOperation.isExist(users, "carol"));

		// Deletion matches user and password together: b1 is stale after the update, so nothing is
		// removed and two rows remain.
		DbDataOperation.deleteUser(resolver, "bob", "b1");
		assertEquals(2, DbDataOperation.getUserInfo(resolver).size());
		DbDataOperation.deleteUser(resolver, "bob", "b2");
		users = DbDataOperation.getUserInfo(resolver);
		assertEquals(1, users.size());
		assertEquals("alice", users.get(0).getuser());
	}

	@Test
	public void profileAndSettings_99AndNullLeaveColumnsAlone() {
		// Where 99 or null is passed, the column keeps its default, read back as notification 1,
		// endtime 23, isTiaotian 0 and a null chat message, while sex 2 and startime 8 are stored
		// as given.
		DbDataOperation.insertToReg(resolver, 1, 0, "u1", "alice", "pw",
				"p.png", 0, 2, 99, 0, 99, 8, 99, 99, null);
		Reg reg = DbDataOperation.getReg(resolver).get(0);
		assertEquals("u1", reg.getRuserid());
		assertEquals(2, reg.getRsex());
		assertEquals(1, reg.getRisnotification());
		assertEquals(0, reg.getRisSound());
		assertEquals(8, reg.getRstartime());
		assertEquals(23, reg.getRendtime());
		assertEquals(0, reg.getRisTiaotian());
		assertNull(reg.getRLiaotianMsg());

		// On update, 99 and null keep the stored value, so username alice, photo p.png, sex 2 and
		// startime 8 survive, while pw2, endtime 22, isTiaotian 1 and busy overwrite.
		DbDataOperation.updateReg(resolver, reg.getRid(), 0, 99, null,
				null, "pw2", null, 1, 99, 99, 99, 99, 99, 22, 1, "busy");
		reg = DbDataOperation.getReg(resolver).get(0);
		assertEquals(0, reg.getRautologin());
		assertEquals(0, reg.getRsavepass());
		assertEquals("alice", reg.getRusername());
		assertEquals("pw2", reg.getRpassword());
		assertEquals("p.png", reg.getRuserphoto());
		assertEquals(1, reg.getRisvip());
		assertEquals(2, reg.getRsex());
		assertEquals(8, reg.getRstartime());
		assertEquals(22, reg.getRendtime());
		assertEquals(1, reg.getRisTiaotian());
		assertEquals("busy", reg.getRLiaotianMsg());
	}

	@Test
	public void chatHistoryOfOneConversation() {
		DbDataOperation.insertMsg(resolver, "b", "a", 1, "2020-01-02", "hi a",
				0, 0, null, 0);
		DbDataOperation.insertMsg(resolver, "a", "c", 1, "2020-01-01", "hi c",
				0, 0, null, 0);
		DbDataOperation.insertMsg(resolver, "a", "b", 0, "2020-01-01", "hi b",
				0, 1, "v.amr", 3);

		// getMsg takes both directions between a and b and drops the a-c message; hi b, dated
		// 2020-01-01 and inserted last, is expected before hi a, dated 2020-01-02.
		ArrayList<Msg> msgs = DbDataOperation.getMsg(resolver, "a", "b");
		assertEquals(2, msgs.size());
		assertEquals("hi b", msgs.get(0).getmessage());
		assertEquals("v.amr", msgs.get(0).getfilepath());
		assertEquals(3, msgs.get(0).gettime());
		assertEquals("hi a", msgs.get(1).getmessage());
		assertEquals("b", msgs.get(1).getmsgfromid());
	}
}
