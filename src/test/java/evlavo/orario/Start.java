package evlavo.orario;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here: Robolectric is its host. Copies the timetable file named by -Dorario=FILE in
 * as the current timetable, starts main, prints the texts on the screen and saves it as a PNG
 * (-Dpng=FILE, default orario.png). Not part of the test run: `mvn test -Dtest=Start -Dorario=FILE`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp")
public class Start extends OrarioTestBase {
	@Test
	public void start() throws Exception {
		File dir = new File(filesDir(), "orari/evlavo.orario");
		dir.mkdirs();
		Files.copy(new File(System.getProperty("orario")).toPath(), new File(dir, "orario.sqlite").toPath(), StandardCopyOption.REPLACE_EXISTING);
		View root = screen(start(main.class));
		for (String t : texts(root))
			System.out.println(t);
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream(System.getProperty("png", "orario.png"))) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
