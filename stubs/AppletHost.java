// Stand-in for the applet host (a browser's Java plug-in or appletviewer), which Java 17 no longer has.
// It creates Systemy, hands it this AppletStub and AppletContext (code base: the folder or jar root that
// holds Systemy.class; images through the Toolkit), calls init(), shows it in a Frame and calls start().
// Start: java -cp target/classes stubs/AppletHost.java
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class AppletHost implements AppletStub, AppletContext {
  AppletHost(Applet applet) {
    applet.setStub(this);
  }

  public static void main(String[] args) {
    Applet applet=new Systemy();
    new AppletHost(applet);
    applet.init();
    Frame frame=new Frame("Systemy");
    frame.add(applet);
    frame.pack();
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
        frame.dispose();
        System.exit(0);
      }
    });
    frame.setVisible(true);
    applet.start();
  }

  public URL getCodeBase() {
    try {
      return new URL(Systemy.class.getResource("Systemy.class"),".");
    } catch (MalformedURLException e) {
      throw new IllegalStateException(e);
    }
  }

  public Image getImage(URL url) {
    return Toolkit.getDefaultToolkit().getImage(url);
  }

  public URL getDocumentBase() { return getCodeBase(); }
  public boolean isActive() { return true; }
  public String getParameter(String name) { return null; }
  public AppletContext getAppletContext() { return this; }
  public void appletResize(int width, int height) {}
  public AudioClip getAudioClip(URL url) { return null; }
  public Applet getApplet(String name) { return null; }
  public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
  public void showDocument(URL url) {}
  public void showDocument(URL url, String target) {}
  public void showStatus(String status) {}
  public void setStream(String key, InputStream stream) {}
  public InputStream getStream(String key) { return null; }
  public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
