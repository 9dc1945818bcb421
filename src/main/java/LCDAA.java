/*
 * Command-line tool that reads an image file, runs it through LCDImageProcess and writes the
 * result as a PNG. main checks for exactly two arguments and passes them to process. process
 * resolves both to absolute paths, loads the input through the AWT toolkit, blocks until the image
 * is ready, then saves the filtered copy. LCDAAFrEnd calls the same process method from its
 * Process button. Logging goes through the shared Log adaptor, which main points at standard
 * output.
 */
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.imageio.ImageIO;

import utilities.log.Log;
import utilities.log.LogAdaptorSystemOut;

/**
   Applies LCD anti-aliasing to an image.
 */
public class LCDAA
{
   public static void main(String args[])
   {
      // Set before anything can log, so the interrupt handler in waitForImageToLoad has somewhere
      // to write.
      Log.log_adaptor = new LogAdaptorSystemOut();

      // Any argument count other than two prints the usage text and does nothing else.
      if ((args.length > 2) || (args.length < 2))
         usage();
      else
      {
         // Exceptions from loading, filtering or writing are caught here and printed to standard
         // error with their stack trace.
         try
         {
            String in_path = args[0];
            String out_path = args[1];
            boolean verbose = false;
            process(in_path, out_path, verbose);
         }
         catch (Exception e)
         {
            System.err.println("A problem has arisen:");
            System.err.println(e + "");
            e.printStackTrace();
         }
      }
   }
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   static void usage()
   {
      System.err.println("LCDAA:");
      System.err.println("A utility that applies LCD anti-aliasing to image files.");
      System.err.println("Usage: LCDAA <infile> <outfile>");
   }
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   public static void process(String in_path, String out_path, boolean verbose) throws FileNotFoundException, IOException
   {
      File f_in = new File(in_path);
      String abs_in_path = f_in.getAbsolutePath();
      File f_out = new File(out_path);
      String abs_out_path = f_out.getAbsolutePath();

      // The LCD filter runs inside saveImage.
      Image i = loadImage(abs_in_path);
      saveImage(i, abs_out_path);
   }
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   static Image loadImage(String abs_in_path) throws FileNotFoundException, IOException
   {
      // getImage only starts an asynchronous load, so the image has no dependable size or pixels
      // until waitForImageToLoad returns.
      Image image = Toolkit.getDefaultToolkit().getImage(abs_in_path);
      waitForImageToLoad(image);
      return image;
   }
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   static void saveImage(Image i, String abs_out_path) throws FileNotFoundException, IOException
   {
      // The filtered image is a third of the input's width. It is redrawn into a four-byte ABGR
      // buffer because ImageIO.write takes a RenderedImage, and PNG keeps the alpha channel.
      ImageWrapper processed = LCDImageProcess.process(new ImageWrapper(i));
      int width = processed.getWidth();
      int height = processed.getHeight();
      BufferedImage new_image = new BufferedImage(width, height, BufferedImage.TYPE_4BYTE_ABGR);
      Graphics g = new_image.getGraphics();
      g.drawImage(processed.getImage(), 0, 0, null);
      ImageIO.write(new_image, "png", new File(abs_out_path));
   }
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   private static void waitForImageToLoad(Image image) throws IOException
   {
      // Sleeps at least once, then polls until prepareImage reports the image fully loaded at its
      // own size, or throws once loading has failed; an interrupt is logged and polling continues.
      do
      {
         try
         {
            Thread.sleep(10);
         }
         catch (InterruptedException e)
         {
            Log.exception(e);
         }
         // Checked on every pass, so a missing or unreadable file ends in an IOException instead
         // of polling forever.
         if ((Toolkit.getDefaultToolkit().checkImage(image, -1, -1, null) & (ImageObserver.ERROR | ImageObserver.ABORT)) != 0)
            throw new IOException("Unable to load image");
      }
      while (!(Toolkit.getDefaultToolkit().prepareImage(image, -1, -1, null)));

   }
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
}
