/**
   Does the actual transformation
 */

public class LCDImageProcess
{
   /**
    * Cuts the width to a third, rounding down, and keeps the height. Output pixel x in each row
    * reads input columns 3x-2 to 3x+2: the low byte from 3x to 3x+2, bits 8-15 from 3x-1 to 3x+1,
    * and bits 16-23 from 3x-2 to 3x. Each channel therefore samples a window shifted one column
    * from the next.
    */
   public static ImageWrapper process(ImageWrapper in)
   {
      int width_in = in.getWidth();
      int height_in = in.getHeight();
      int width_out = width_in / 3;
      int height_out = height_in;
      in.getSource();
      int[] array = new int[width_out * height_out];
      int i = 0;
      for (int y = 0; y < height_out; y++)
      {
         for (int x = 0; x < width_out; x++)
         {
            int x_from = x*3;

            int pix_m2 = getPixelColour(in, x_from-2, y);
            int pix_m1 = getPixelColour(in, x_from-1, y);
            int pix_0 = getPixelColour(in, x_from-0, y);
            int pix_1 = getPixelColour(in, x_from+1, y);
            int pix_2 = getPixelColour(in, x_from+2, y);
            
            int pix_0r = pix_0&0xFF;
            int pix_1r = pix_1&0xFF;
            int pix_2r = pix_2&0xFF;

            int pix_m1g = (pix_m1&0xFF00)>>8;
            int pix_0g = (pix_0&0xFF00)>>8;
            int pix_1g = (pix_1&0xFF00)>>8;

            int pix_m2b = (pix_m2&0xFF0000)>>16;
            int pix_m1b = (pix_m1&0xFF0000)>>16;
            int pix_0b = (pix_0&0xFF0000)>>16;
            
            // now filter
            
            int r = (pix_0r*85+ pix_1r*85+ pix_2r*85)>>8;
            // Each channel weights its three samples by 85/256, about a third: three values of 255
            // give 65025 >> 8 = 254.
            int g = (pix_m1g*85+ pix_0g*85+ pix_1g*85)>>8;
            int b = (pix_m2b*85+ pix_m1b*85+ pix_0b*85)>>8;

            // Alpha is forced to 0xFF, so every output pixel is opaque.
            int pix_out =  (0xFF000000) | (b<<16) | (g<<8) | r;
            
            array[i++] = pix_out;
         }
      }
      // return image based on array
      ImageWrapper out = new ImageWrapper(array,width_out,height_out);
      return out;
   }

   public static int getPixelColour( ImageWrapper i, int x, int y )
   {
      // Wraps by at most one width: with width 9, x=-2 reads column 7 and x=10 reads column 1, so
      // edge columns borrow from the opposite side of the row.
      int width_in = i.getWidth();
      // wrap horizontally out-of-range coordinates
      if (x<0)
         x+=width_in;
      if (x>=width_in)
         x-=width_in;
      return i.getPixelColour(x,y);
   }


}
