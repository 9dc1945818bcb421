package utilities.log;

public class LogFrame
{
	LogPanel log_panel;
	AppletFrame af;
	
	public LogFrame(String title)
	{
		run(title);
	}
	
	public LogFrame(String title, String content)
	{
		run(title);
		log_panel.append(content);
	}
	
	public final void append(String message)
	{
		// Reshows the frame first, so a closed log window reopens on every message.
		showFrame();
		log_panel.append(message);
	}

	public void showFrame()
	{
		af.applet_frame.showFrame();
	}
	
	public final void run(String title)
	{
		log_panel = new LogPanel();
		// Use an applet frame to launch the LogPanel as an applet.
		af = new AppletFrame(title, log_panel, 800, 600);
		af.show();
	}
}
