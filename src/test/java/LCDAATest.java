/*
 * Tests LCDAA.process on small PNGs written to a temporary folder, plus the missing-input and
 * usage-error paths of the tool. Each output pixel is built from three input columns, so the
 * output is a third as wide as the input.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LCDAATest
{
   @Rule
   public TemporaryFolder temp = new TemporaryFolder();

   /**
    * Writes a PNG whose pixel (x, y) is rgb[y][x].
    */
   static File writePng(File file, int[][] rgb) throws Exception
   {
      // The width comes from row 0, so every row must be at least that long.
      BufferedImage image = new BufferedImage(rgb[0].length, rgb.length, BufferedImage.TYPE_INT_RGB);
      for (int y = 0; y < rgb.length; y++)
         for (int x = 0; x < rgb[y].length; x++)
            image.setRGB(x, y, rgb[y][x]);
      ImageIO.write(image, "png", file);
      return file;
   }

   @Test
   public void processFiltersEachThreeColumnsIntoOnePixel() throws Exception
   {
      // Row 0, column c: red 10c, green 20c, blue 30c. Row 1: white.
      int[][] rgb = new int[2][9];
      for (int c = 0; c < 9; c++)
      {
         // Packs the colour as 0xRRGGBB; for example, c = 3 gives red 30, green 60 and blue 90,
         // which is 0x1E3C5A.
         rgb[0][c] = (10 * c) << 16 | (20 * c) << 8 | (30 * c);
         rgb[1][c] = 0xFFFFFF;
      }
      File in = writePng(temp.newFile("in.png"), rgb);
      File out = new File(temp.getRoot(), "out.png");

      LCDAA.process(in.getPath(), out.getPath(), false);

      BufferedImage result = ImageIO.read(out);
      // Nine input columns give 9 / 3 = 3 output pixels.
      assertEquals(3, result.getWidth());
      assertEquals(2, result.getHeight());
      // x = 0: red of columns 7, 8, 0 (wrapped), green of 8, 0, 1, blue of 0, 1, 2.
      assertEquals(0xFF313B1D, result.getRGB(0, 0));
      assertEquals(0xFF133B77, result.getRGB(1, 0));
      assertEquals(0xFF3177D1, result.getRGB(2, 0));
      // Three 255s give 254.
      assertEquals(0xFFFEFEFE, result.getRGB(0, 1));
      assertEquals(0xFFFEFEFE, result.getRGB(2, 1));
   }

   /**
    * The ten-second timeout makes a hang fail the test instead of stalling the build, and the test
    * passes only when an IOException is thrown.
    */
   @Test(timeout = 10000, expected = IOException.class)
   public void processWithMissingInputThrowsInsteadOfWaitingForever() throws Exception
   {
      LCDAA.process(new File(temp.getRoot(), "missing.png").getPath(), new File(temp.getRoot(), "out.png").getPath(), false);
   }

   @Test
   public void mainWithOneArgumentPrintsUsageAndWritesNothing()
   {
      File out = new File(temp.getRoot(), "out.png");
      // Standard error is swapped for a buffer so the usage text can be checked.
      ByteArrayOutputStream err = new ByteArrayOutputStream();
      PrintStream old_err = System.err;
      System.setErr(new PrintStream(err, true));
      try
      {
         LCDAA.main(new String[] { out.getPath() });
      }
      finally
      {
         // Restored in finally, so standard error comes back even if main throws.
         System.setErr(old_err);
      }
      assertTrue(err.toString().contains("Usage: LCDAA <infile> <outfile>"));
      // With only one argument, main stops after printing usage and writes no file.
      assertFalse(out.exists());
   }
}
