/*
 * Window front end for the LCD filter, usable as an applet or, through main, as a standalone
 * frame. It shows input and output path fields, each with a Browse button that fills the field
 * from a file dialog. A Process button passes both field texts to LCDAA.process. Widgets and
 * settings live in static fields that the constructor fills, so the static helpers act on
 * whichever instance was built last. main marks the run as an application, routes Log to a log
 * window, wraps a new instance in an AppletFrame and gives that frame a drawn icon.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import utilities.log.AppletFrame;
import utilities.log.Log;
import utilities.log.LogAdaptorLogWindow;

/**
   Applies LCD anti-aliasing to an image.
 */
public class LCDAAFrEnd extends Applet implements ActionListener
{
   /**
    * Builds three grid columns of three rows side by side: labels on the west, text fields in the
    * centre and buttons on the east. The third row holds blank panels, and the west column's third
    * cell stays empty. The Process button sits alone in the grey strip along the bottom.
    */
   public LCDAAFrEnd()
   {
      // Asks the toolkit to lay the window out again while it is being resized, where the runtime
      // supports that.
      SwingBugs.useDynamicLayout();
      this.setLayout(new BorderLayout());
      Font std_font = new Font("Helevetica", Font.BOLD, 16);
      output_5 = new Panel();
      output_5.setBackground(Color.lightGray);
      Panel panel_basic = new Panel();
      panel_basic.setLayout(new BorderLayout());
      Panel panel_west = new Panel();
      panel_west.setLayout(new GridLayout(3, 1));
      panel_west.setBackground(Color.lightGray);
      Panel panel_east = new Panel();
      panel_east.setLayout(new GridLayout(3, 1));
      Panel panel_centre = new Panel();
      panel_centre.setLayout(new GridLayout(3, 1));
      panel_centre.setBackground(Color.lightGray);
      Label label_temp = new Label("Input file:", Label.RIGHT);
      label_temp.setFont(std_font);
      // GridLayout ignores the BorderLayout constraint, so only the order of the add calls decides
      // which cell a component lands in.
      panel_west.add(label_temp, BorderLayout.WEST);
      // Stored in a static field, which the static process and browseInputFile methods read.
      input_file_textfield = new TextField("", 99);
      input_file_textfield.setFont(std_font);
      panel_centre.add(input_file_textfield, BorderLayout.CENTER);
      input_file_button = new Button("Browse");
      input_file_button.setFont(std_font);
      input_file_button.addActionListener(this);
      panel_east.add(input_file_button, BorderLayout.EAST);
      label_temp = new Label("Output file:", Label.RIGHT);
      label_temp.setFont(std_font);
      panel_west.add(label_temp, BorderLayout.WEST);
      output_file_textfield = new TextField("", 99);
      output_file_textfield.setFont(std_font);
      panel_centre.add(output_file_textfield, BorderLayout.CENTER);
      output_file_button = new Button("Browse");
      output_file_button.setFont(std_font);
      output_file_button.addActionListener(this);
      panel_east.add(output_file_button, BorderLayout.EAST);
      Panel panel1 = new Panel();
      Panel panel2 = new Panel();
      panel1.setBackground(Color.lightGray);
      panel2.setBackground(Color.lightGray);
      panel_centre.add(panel1);
      panel_east.add(panel2);
      process_button = new Button("Process");
      process_button.setFont(std_font);
      process_button.addActionListener(this);
      output_5.add(process_button);
      panel_basic.add(panel_west, BorderLayout.WEST);
      panel_basic.add(panel_centre, BorderLayout.CENTER);
      panel_basic.add(panel_east, BorderLayout.EAST);
      add(panel_basic, BorderLayout.CENTER);
      add(output_5, BorderLayout.SOUTH);
      greyOutputArea();
   }
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   void greyOutputArea()
   {
   }
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   void enableButtons(boolean flag)
   {
      // Only the Process button is toggled; both Browse buttons stay active during processing.
      process_button.setEnabled(flag);
   }
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   public void actionPerformed(ActionEvent ev)
   {
      // Sources are compared by identity against the static buttons, so an event from a button of
      // an earlier instance matches none of them.
      Object c = ev.getSource();
      ///////////////////////////////////////////////////////////////
      if (c == process_button)
         processFile();
      ///////////////////////////////////////////////////////////////
      if (c == output_file_button)
         browseOutputFile();
      ///////////////////////////////////////////////////////////////
      if (c == input_file_button)
         browseInputFile();
      ///////////////////////////////////////////////////////////////
   }
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   private void processFile()
   {
      // Processing runs on the thread that delivered the click, so this returns only after the
      // output is written or an Exception has been logged; the label and enabled state are
      // restored in both cases.
      enableButtons(false);
      boolean verbose = true;
      process_button.setLabel("Processing...");
      try
      {
         process(verbose);
      }
      catch (Exception exception)
      {
         Log.log("Error while processing files:");
         Log.exception(exception);
      }
      process_button.setLabel("Process");
      enableButtons(true);
   }
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   //////////////////////////////////////////////////////////
   void getDocBase()
   {
      // The body runs only while document_base is null. The application branch sets it before
      // building the URL, so a failed URL still stops retries. A failed applet code-base lookup
      // leaves it null, so the next call tries again.
      if (document_base == null)
      {
         java_version = System.getProperty("java.version");
         directory_separator = System.getProperty("file.separator");
         if (application)
         {
            try
            {
               document_base = System.getProperty("user.dir");
               // Forms a file URL from the working directory plus a trailing separator, so
               // relative names resolve inside that directory.
               base_url = new URL("file:/" + document_base + directory_separator);
            }
            catch (Exception e2)
            {
               Log.log("Error getting application base: " + e2);
            }
         }
         else
         {
            try
            {
               base_url = getCodeBase();
               document_base = base_url.toString();
               String base_url_s = base_url.toString();
               // Any slash-dot after the first character triggers the trim, which removes two
               // characters from document_base and one from base_url. A base ending in dir/.
               // becomes dir for document_base and dir/ for base_url.
               if (base_url_s.indexOf("/.") > 0)
               {
                  Log.log("Warning: slash-fullstop in URL - truncating URL to avoid bug.");
                  document_base = document_base.substring(0, document_base.length() - 2);
                  base_url = new URL(base_url_s.substring(0, base_url_s.length() - 1));
               }
            }
            catch (Exception e)
            {
               Log.log("Error getting applet base: " + e);
            }
         }
      }
   }
   // ////////////////////////////////////////////////////////
   // ////////////////////////////////////////////////////////
   // ////////////////////////////////////////////////////////
   static void process(boolean verbose) throws Exception
   {
      String input_file;
      String output_file;
      // Paths are taken as typed; LCDAA.process turns relative ones into absolute paths against
      // the working directory.
      input_file = input_file_textfield.getText();
      output_file = output_file_textfield.getText();
      LCDAA.process(input_file, output_file, verbose);
   }
   ////////////////////////////////////////////////////////
   ////////////////////////////////////////////////////////
   ////////////////////////////////////////////////////////
   static void browseInputFile()
   {
      // Uses the frame set by main as the dialog's parent and suggests input.png; show blocks
      // until the user picks a file or cancels.
      FileDialog fd = new FileDialog(frame, "Select input file", FileDialog.LOAD);
      fd.setFile("input.png");
      fd.show();
      String returnedstring = fd.getFile();
      // A cancelled dialog returns null and leaves the field unchanged; otherwise the directory
      // and file name are joined with no separator added.
      if (returnedstring != null && !returnedstring.equals(""))
         input_file_textfield.setText(fd.getDirectory() + returnedstring);
   }
   ////////////////////////////////////////////////////////
   ////////////////////////////////////////////////////////
   ////////////////////////////////////////////////////////
   static void browseOutputFile()
   {
      // Works like browseInputFile but in save mode, which lets the user name a file that does not
      // exist yet.
      FileDialog fd = new FileDialog(frame, "Select output file", FileDialog.SAVE);
      fd.setFile("output.png");
      fd.show();
      String returnedstring = fd.getFile();
      if (returnedstring != null && !returnedstring.equals(""))
         output_file_textfield.setText(fd.getDirectory() + returnedstring);
   }
   ////////////////////////////////////////////////////////
   ////////////////////////////////////////////////////////
   ////////////////////////////////////////////////////////
   public static void main(String args[])
   {
      // Set first, so getDocBase treats the run as an application.
      application = true;
      Log.log_adaptor = new LogAdaptorLogWindow();
      LCDAAFrEnd applet = new LCDAAFrEnd();

      // Kept in a static field because the file dialogs use it as their parent.
      frame = new AppletFrame("LCDAA", applet, 640, 150);

      // The icon is 29 by 29 pixels: filled black, with a yellow outermost ring and then 13 rings,
      // each inset one pixel from the last.
      Image image = frame.createImage(29, 29);
      Graphics g = image.getGraphics();
      g.setColor(Color.black);
      g.fillRect(0, 0, 30, 30);

      g.setColor(Color.yellow);
      g.drawRect(0, 0, 28, 28);

      for (int i = 1; i < 14; i++)
      {
         int temp = i * 14;
         // Red is i*14 and blue is 255 minus that. Ring 1 is red 14, blue 241, and ring 13, a 2 by
         // 2 square at (13,13), is red 182, blue 73, so the icon shades from blue at the edge to
         // red in the middle.
         g.setColor(new Color(temp << 16 | (temp ^ 0xFF)));
         g.drawRect(i, i, 28 - i - i, 28 - i - i);
      }
      frame.setIconImage(image);
   }
   ////////////////////////////////////////////////////////
   //////////////////static variables/////////////////////////////
   ////////////////////////////////////////////////////////
   static String document_base;
   ////////////////////////////////////////////////////////
   static String java_version;
   ////////////////////////////////////////////////////////
   static String directory_separator;
   ////////////////////////////////////////////////////////
   static URL base_url;
   ////////////////////////////////////////////////////////
   static Panel input;
   ////////////////////////////////////////////////////////
   static Panel output_;
   ////////////////////////////////////////////////////////
   static Panel input1;
   ////////////////////////////////////////////////////////
   static Panel input2;
   ////////////////////////////////////////////////////////
   static Panel input3;
   ////////////////////////////////////////////////////////
   static Panel output_1;
   ////////////////////////////////////////////////////////
   static Panel output_2;
   ////////////////////////////////////////////////////////
   static Panel output_3;
   ////////////////////////////////////////////////////////
   static Panel output_4;
   ////////////////////////////////////////////////////////
   static Panel output_5;
   ////////////////////////////////////////////////////////
   static Frame frame;
   ////////////////////////////////////////////////////////
   static boolean application = false;
   ////////////////////////////////////////////////////////
   final static boolean development_version = false;
   ////////////////////////////////////////////////////////
   static TextField input_file_textfield;
   ////////////////////////////////////////////////////////
   static TextField output_file_textfield;
   ////////////////////////////////////////////////////////
   static TextField key_textfield;
   ////////////////////////////////////////////////////////
   static Button input_file_button;
   ////////////////////////////////////////////////////////
   static Button output_file_button;
   ////////////////////////////////////////////////////////
   static Button process_button;
   ////////////////////////////////////////////////////////
}
