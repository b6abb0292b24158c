/*
 * Renders the launched main screen without a device. Each list row is built through the adapter,
 * and its text views are joined by tabs and printed. The decor view is then drawn into a bitmap
 * and written out as PNG.
 */
package com.torbedex.imsakiye;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: launches MainActivity as the host does, prints each row of its list and saves the
 * screen as target/main-screen.png. Run with mvn -q test -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	@Test
	public void launch() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView listview = (ListView) activity.findViewById(R.id.listview);
		for (int i = 0; i < listview.getAdapter().getCount(); i++) {
			// Rows are built with no recycled view, and every child is cast to TextView, so a row
			// holding any other kind of child would throw ClassCastException.
			ViewGroup row = (ViewGroup) listview.getAdapter().getView(i, null, listview);
			StringBuilder line = new StringBuilder();
			for (int j = 0; j < row.getChildCount(); j++)
				line.append(((TextView) row.getChildAt(j)).getText()).append('\t');
			// trim drops the tab appended after the last child.
			System.out.println(line.toString().trim());
		}
		View decor = activity.getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so this relies on setup() having laid out
		// the decor view.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The target folder must already exist; the quality of 100 has no effect on lossless PNG.
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
