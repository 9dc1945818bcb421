/*
 * Checks that painting a 200 by 100 Concentric onto an offscreen image reports its size on the
 * status line and draws black and white rings in turn, with no applet host running.
 */
import static org.junit.Assert.assertEquals;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;

import org.junit.Test;

@SuppressWarnings("removal")
public class ConcentricTest
{
   @Test
   public void paintShowsTheSizeAndAlternatesBlackAndWhiteRings()
   {
      StringBuilder status = new StringBuilder();
      // One proxy serves as both stub and context: getAppletContext returns the proxy itself, so
      // the applet's showStatus call reaches the StringBuilder, and every other call gives null.
      Object stub = Proxy.newProxyInstance(getClass().getClassLoader(),
         new Class[] { AppletStub.class, AppletContext.class },
         (proxy, method, args) ->
         {
            if (method.getName().equals("showStatus"))
               status.append(args[0]);
            return method.getName().equals("getAppletContext") ? proxy : null;
         });
      Concentric applet = new Concentric();
      applet.setStub((AppletStub) stub);
      // The applet reports this size and paints within it, so it must match the image for the
      // sampled pixels to fall inside the rings.
      applet.setSize(200, 100);
      BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);

      applet.paint(image.getGraphics());

      assertEquals("Dimensions: (200,100)", status.toString());
      // On the centre line, oval 14 (r_x 97.5, black) starts at x = 2 and oval 15 (r_x 92.7,
      // white) at x = 7.
      assertEquals(0xFF000000, image.getRGB(5, 50));
      assertEquals(0xFFFFFFFF, image.getRGB(9, 50));
   }
}
