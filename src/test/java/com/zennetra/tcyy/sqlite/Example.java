/*
 * Fills the three tables with two saved accounts, one profile and a two-message exchange, then
 * reads each table back and prints it. It runs as a JUnit test under Robolectric only to get an
 * application ContentResolver, and it asserts nothing, so it fails only if a call throws.
 */
package com.zennetra.tcyy.sqlite;

import android.content.ContentResolver;

import com.zennetra.tcyy.bean.Msg;
import com.zennetra.tcyy.bean.Reg;
import com.zennetra.tcyy.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 示例 (不是测试): mvn test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		ContentResolver resolver = RuntimeEnvironment.getApplication()
				.getContentResolver();
		DbDataOperation.insertToUserInfo(resolver, "alice", "secret", "1700000000");
		DbDataOperation.insertToUserInfo(resolver, "bob", "hunter2", "1700000100");
		// The 99s and the null leave those settings at their column defaults, so the printed
		// notification and hours are whatever the table supplies.
		DbDataOperation.insertToReg(resolver, 1, 1, "1001", "alice", "secret",
				"alice.png", 0, 2, 99, 99, 99, 99, 99, 99, null);
		DbDataOperation.insertMsg(resolver, "1001", "1002", 0,
				"2024-05-01 10:00", "hello bob", 0, 0, null, 0);
		DbDataOperation.insertMsg(resolver, "1002", "1001", 1,
				"2024-05-01 10:01", "hi alice", 0, 0, null, 0);

		for (User u : DbDataOperation.getUserInfo(resolver)) {
			System.out.println("account " + u.getId() + ": " + u.getuser()
					+ " saved at " + u.gettime());
		}
		for (Reg r : DbDataOperation.getReg(resolver)) {
			System.out.println("profile " + r.getRid() + ": " + r.getRusername()
					+ " (id " + r.getRuserid() + "), notification "
					+ r.getRisnotification() + ", quiet hours "
					+ r.getRstartime() + "-" + r.getRendtime());
		}
		// Both messages print, since getMsg covers both directions between 1001 and 1002.
		for (Msg m : DbDataOperation.getMsg(resolver, "1001", "1002")) {
			System.out.println("message " + m.getdateline() + " "
					+ m.getmsgfromid() + " -> " + m.getmsgtoid() + ": "
					+ m.getmessage());
		}
	}
}
