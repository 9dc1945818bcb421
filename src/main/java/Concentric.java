/*
 * Paints the applet area as 150 nested filled ovals, alternating black and white, all centred on
 * the area. The first oval has twice the area's width and height, and each later one shrinks its
 * radii by 5%, but by at least one pixel on each axis.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Applet that paints alternating black and white concentric ovals.
 */

public class Concentric extends Applet
{
   public void paint(Graphics g)
   {
      Rectangle size = getBounds();
      int width = size.width;
      int height = size.height;
      showStatus("Dimensions: (" + width + "," + height + ")");
      Color[] colors = 
      { 
         Color.black, 
         Color.white 
      };
      int c_x = width >> 1;
      int c_y = height >> 1;
      int n = 150;
      int i = 0;
      double r_x = width;
      double r_y = height;
      for (int j = 0; j != n; j++)
      {
         g.setColor(colors[(i++) & 1]);
         fillOval(g, c_x - r_x, c_y - r_y, r_x * 2, r_y * 2);
         // With a width of 200, the horizontal radius goes 200, 190, 180.5 and so on; once 5%
         // drops below one pixel, the step stays at one pixel.
         double dx = Math.max(1, r_x * 0.05);
         double dy = Math.max(1, r_y * 0.05);
         r_x -= dx;
         r_y -= dy;
      }
   }
   void fillOval(Graphics g, double x, double y, double w, double h)
   {
      g.fillOval((int) x, (int) y, (int) w, (int) h);
   }
}
