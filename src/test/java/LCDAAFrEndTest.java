/*
 * Drives the LCDAA front end the way a click on its Process button would, and checks both the file
 * it writes and how it reports failure. Log output is sent into a StringBuilder before each test
 * and put back afterwards. The text fields and the button are static, so each test sets them on
 * the class rather than on the applet it creates.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import utilities.log.Log;
import utilities.log.LogInterface;

public class LCDAAFrEndTest
{
   @Rule
   public TemporaryFolder temp = new TemporaryFolder();

   /**
    * Collects every message logged during one test; JUnit makes a new instance per test, so it
    * starts empty each time.
    */
   StringBuilder logged = new StringBuilder();

   LogInterface old_adaptor;

   @Before
   public void collectLog()
   {
      old_adaptor = Log.log_adaptor;
      Log.log_adaptor = message -> logged.append(message);
   }

   @After
   public void restoreLog()
   {
      // Puts the adaptor back so later tests, and other test classes, do not keep writing into
      // this test's buffer.
      Log.log_adaptor = old_adaptor;
   }

   void pressProcess(String input_path, String output_path)
   {
      LCDAAFrEnd applet = new LCDAAFrEnd();
      LCDAAFrEnd.input_file_textfield.setText(input_path);
      LCDAAFrEnd.output_file_textfield.setText(output_path);
      // The assertions after this call read the output file and the button at once, so they rely
      // on the action finishing before actionPerformed returns.
      applet.actionPerformed(new ActionEvent(LCDAAFrEnd.process_button, ActionEvent.ACTION_PERFORMED, "Process"));
   }

   @Test
   public void processWritesAPngAThirdAsWideAndRestoresTheButton() throws Exception
   {
      // Width 10: the leftover column is dropped.
      File in = LCDAATest.writePng(temp.newFile("in.png"), new int[][] { new int[10] });
      File out = new File(temp.getRoot(), "out.png");

      pressProcess(in.getPath(), out.getPath());

      // Each three input columns make one output pixel: 10 / 3 = 3.
      assertEquals(3, ImageIO.read(out).getWidth());
      assertTrue(LCDAAFrEnd.process_button.isEnabled());
      assertEquals("Process", LCDAAFrEnd.process_button.getLabel());
      // An empty log shows that the run reported no error.
      assertEquals("", logged.toString());
   }

   @Test
   public void processIntoAMissingFolderLogsTheError() throws Exception
   {
      File in = LCDAATest.writePng(temp.newFile("in.png"), new int[][] { new int[3] });
      // The folder named here does not exist, so writing the PNG fails with an IIOException.
      File out = new File(temp.getRoot(), "missing/out.png");

      pressProcess(in.getPath(), out.getPath());

      assertTrue(logged.toString(), logged.toString().startsWith("Error while processing files:\njavax.imageio.IIOException"));
      // The button is enabled again with its old label even after a failure.
      assertTrue(LCDAAFrEnd.process_button.isEnabled());
      assertEquals("Process", LCDAAFrEnd.process_button.getLabel());
   }
}
