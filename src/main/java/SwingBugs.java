import java.awt.Toolkit;

public class SwingBugs
{

   /**
    * Runtimes lacking setDynamicLayout throw NoSuchMethodError, which is swallowed.
    */
   public static void useDynamicLayout()
   {
      try
      {
         Toolkit.getDefaultToolkit().setDynamicLayout(true);
      }
      catch (NoSuchMethodError e)
      {
         // setDynamicLayout is not available on older runtimes
      }
   }
}
