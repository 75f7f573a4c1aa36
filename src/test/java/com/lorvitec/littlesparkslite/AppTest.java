package com.lorvitec.littlesparkslite;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.XmlResourceParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void startsWithItsLabel() {
		assertEquals("com.lorvitec.littlesparkslite", app.getPackageName());
		assertEquals("Little Sparks Lite", app.getString(R.string.app_name));
		assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
	}

	@Test
	public void networkSecurityConfigParses() throws Exception {
		XmlResourceParser xml = app.getResources().getXml(R.xml.network_security_config);
		int event;
		while ((event = xml.next()) == XmlPullParser.START_DOCUMENT) {}
		assertEquals(XmlPullParser.START_TAG, event);
		assertEquals("network-security-config", xml.getName());
	}
}
