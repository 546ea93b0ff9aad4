/*
 * Runs an embedded Apache FtpServer in a temporary folder, with the host, port and account read
 * from the resources bundle, then drives FtpUtil uploads against it. Each test gets a fresh server
 * that is started before it and stopped after it. The tests check the returned remote paths, the
 * bytes stored on the server, the deletion of local files after a successful upload and their
 * retention after a failed one, and that no FTP session stays open once the uploads finish.
 */
package com.garrolia.framework.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FtpUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File home;

	private FtpServer server;

	private Listener listener;

	@Before
	public void startServer() throws Exception {
		// The user's home is the server root, so the returned relative paths resolve against it
		// when stored files are read back.
		home = folder.newFolder("home");
		FtpServerFactory serverFactory = new FtpServerFactory();
		ListenerFactory listenerFactory = new ListenerFactory();
		// Host, port, user name and password come from resources.properties; a missing key throws
		// MissingResourceException and the test fails during setup.
		listenerFactory.setServerAddress(Resources.getString("img.ftp.host"));
		listenerFactory.setPort(Integer.parseInt(Resources.getString("img.ftp.port")));
		// The listener is kept so the test can inspect its open sessions later.
		listener = listenerFactory.createListener();
		serverFactory.addListener("default", listener);
		BaseUser user = new BaseUser();
		user.setName(Resources.getString("img.ftp.userName"));
		user.setPassword(Resources.getString("img.ftp.password"));
		user.setHomeDirectory(home.getPath());
		// WritePermission lets the user create folders and store files; without it the server
		// would reject the uploads.
		user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
		serverFactory.getUserManager().save(user);
		server = serverFactory.createServer();
		server.start();
	}

	@After
	public void stopServer() {
		// Stopping releases the port so the next test's server can bind to it again.
		server.stop();
	}

	@Test
	public void uploadsImagesIntoTypeAndDateFolder() throws Exception {
		File local = folder.newFolder("local");
		File a = new File(local, "a.png");
		File b = new File(local, "b.jpg");
		Files.write(a.toPath(), "png bytes".getBytes(StandardCharsets.UTF_8));
		Files.write(b.toPath(), "jpg bytes".getBytes(StandardCharsets.UTF_8));
		// Remote folders are named by today's date as yyyyMMdd, so the expected paths are built
		// the same way.
		String day = new SimpleDateFormat("yyyyMMdd").format(new Date());

		// The empty name in the middle gives null at the same position, so the results stay
		// aligned with the inputs.
		String[] paths = FtpUtil.imgsFtpUpload(new String[] { "a.png", "", "b.jpg" }, local.getPath() + "/", "merchant");

		assertArrayEquals(new String[] { "merchant/" + day + "/a.png", null, "merchant/" + day + "/b.jpg" }, paths);
		assertEquals("png bytes", new String(Files.readAllBytes(new File(home, paths[0]).toPath()), StandardCharsets.UTF_8));
		assertEquals("jpg bytes", new String(Files.readAllBytes(new File(home, paths[2]).toPath()), StandardCharsets.UTF_8));
		// Successful uploads delete the local copies.
		assertFalse(a.exists());
		assertFalse(b.exists());

		// A missing local file yields null rather than an exception.
		assertNull(FtpUtil.imgFtpUpload("missing.png", local.getPath() + "/", "merchant"));

		// 每次上传后都断开连接
		for (int i = 0; i < 50 && !listener.getActiveSessions().isEmpty(); i++) {
			// Sessions close asynchronously on the server, so the loop polls up to 50 times at 100
			// ms, about five seconds, before asserting that none remain.
			Thread.sleep(100);
		}
		assertTrue(listener.getActiveSessions().isEmpty());
	}

	@Test
	public void failedStoreKeepsLocalFileAndGivesNoPath() throws Exception {
		File local = folder.newFolder("local");
		File a = new File(local, "a.png");
		Files.write(a.toPath(), "png bytes".getBytes(StandardCharsets.UTF_8));
		String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
		// 服务器上同名的目录使保存失败
		assertTrue(new File(home, "merchant/" + day + "/a.png").mkdirs());

		// The method returns null instead of a path and leaves the local file in place.
		assertNull(FtpUtil.imgFtpUpload("a.png", local.getPath() + "/", "merchant"));
		assertTrue(a.exists());
	}
}
