/*
 * Robolectric tests that check the app's package name and label, that the network security config
 * opens with its expected root element, and that every generated drawable, mipmap and raw resource
 * id maps back to its field name and can be loaded or read to the end.
 */
package com.lorvitec.littlesparkslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final Resources res = app.getResources();

	@Test
	public void startsWithItsLabel() {
		assertEquals("com.lorvitec.littlesparkslite", app.getPackageName());
		assertEquals("Little Sparks Lite", app.getString(R.string.app_name));
		// The label the package manager reports must equal the app_name string.
		assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
	}

	@Test
	public void networkSecurityConfigParses() throws Exception {
		XmlResourceParser xml = res.getXml(R.xml.network_security_config);
		int event;
		// Skips START_DOCUMENT so the next event checked is the root element.
		while ((event = xml.next()) == XmlPullParser.START_DOCUMENT) {}
		assertEquals(XmlPullParser.START_TAG, event);
		assertEquals("network-security-config", xml.getName());
	}

	@Test
	public void engineDrawablesResolve() throws Exception {
		for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class}) {
			for (Field field : type.getFields()) {
				// The R fields are static, so no instance is needed.
				int id = field.getInt(null);
				assertEquals(field.getName(), res.getResourceEntryName(id));
				// The lookup type is the nested class name, "drawable" or "mipmap".
				assertEquals(id, res.getIdentifier(field.getName(), type.getSimpleName(), app.getPackageName()));
				assertNotNull(res.getDrawable(id, null));
			}
		}
	}

	@Test
	public void engineRawFilesRead() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			int id = field.getInt(null);
			assertEquals(field.getName(), res.getResourceEntryName(id));
			try (InputStream in = res.openRawResource(id)) {
				// Reads every byte, so a truncated or unreadable file fails the test.
				while (in.read() != -1) {}
			}
		}
	}
}
