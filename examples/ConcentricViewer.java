// Stands in for the browser's applet host, which JDK 17 no longer has: it creates the real
// Concentric, gives it a stub whose status line prints to standard output, and hosts it in the
// project's own AppletFrame.
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.lang.reflect.Proxy;

import utilities.log.AppletFrame;

@SuppressWarnings("removal")
public class ConcentricViewer
{
   public static void main(String args[])
   {
      Concentric applet = new Concentric();
      // Only showStatus answers; the stub's and context's other calls give null.
      Object stub = Proxy.newProxyInstance(ConcentricViewer.class.getClassLoader(),
         new Class[] { AppletStub.class, AppletContext.class },
         (proxy, method, method_args) ->
         {
            if (method.getName().equals("getAppletContext"))
               return proxy;
            if (method.getName().equals("showStatus"))
               System.out.println(method_args[0]);
            return null;
         });
      applet.setStub((AppletStub) stub);
      new AppletFrame("Concentric", applet, 400, 300);
   }
}
