/*
 * Static logging front end: each method formats a line, adding a level prefix for error, warn and
 * info, and passes it with a trailing newline to the current log_adaptor.
 */
package utilities.log;

public class Log
{
	private static final boolean DEBUG = true;
	private static final boolean ERROR = true;
	private static final boolean WARN = true;
	private static final boolean INFO = true;
	private static final boolean LOG = true;
	
	/**
	 * Replacing this adaptor redirects all later output; it defaults to standard output.
	 */
	public static LogInterface log_adaptor = new LogAdaptorSystemOut();

	private Log()
	{
	}
	
	public static void log(String message)
	{
		logLine(message);
	}
	
	public static void error(String message)
	{
		logLine("Error: " + message);
	}
	
	public static void warn(String message)
	{
		logLine("Warning: " + message);
	}
	
	public static void info(String message)
	{
		logLine("Information: " + message);
	}

	private static void logLine(String message)
	{
		putString(message + "\n");
	}
	
	private static void putString(String message)
	{
		log_adaptor.log(message);
	}
	
	/**
	 * Writes the throwable's text, then one line per stack frame, most recent call first.
	 */
	public static void exception(Throwable e)
	{
		// Output exception line.
		logLine("" + e);
		
		// Unpack stack trace.
		StackTraceElement[] ste = e.getStackTrace();
		for(int i = 0; i < ste.length; i++)
		{
			logLine("" + ste[i]);
		}
	}
	
	public static void stack()
	{
    	// Throwing and catching here captures the current call stack so it can be logged.
    	try{
    		throw new RuntimeException("Log stack trace");
    	}
    	catch(RuntimeException e)
    	{
    		exception(e);
    	}		
	}
}
