/*
 * Hosts an applet in a top-level AWT window: the constructor adds the applet at the centre, sizes
 * and shows the window, then runs the applet's init and start. Closing the window only hides it,
 * so showFrame can bring the same frame and applet back later.
 */
package utilities.log;

import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletFrame extends Frame implements ActionListener
{
	Applet applet;
	/**
	 * Points to this frame so the anonymous window listener can reach it.
	 */
	AppletFrame applet_frame;
	// Constructor.
	public AppletFrame(String title, Applet app, int width, int height)
	{
		// Call super's constructor.
		super(title);

		applet = app;
		applet_frame = this;

		// Add the applet to this frame, centered.
		add("Center", applet);

		// Set the size of the frame.
		setSize(new Dimension(width, height));

		// Show the frame.
		show();

		applet.init();
		applet.start();

		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				applet_frame.hide();
			}

			public void windowDeiconified(WindowEvent e)
			{
			}

			public void windowIconified(WindowEvent e)
			{
			}
		});
	}

	public void showFrame()
	{
		applet_frame.show();
	}

	public void actionPerformed(ActionEvent e)
	{
	}

	final static void debug(String message)
	{
		System.out.println(message);
	}
}
