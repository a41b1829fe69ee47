/*
 * Shows a page's URL at once, then reads the page on a background thread and swaps in its content,
 * or an error, on the Swing event thread.
 */
package _07._02;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/** Page web d'un profil, affichée par son adresse. */
public class WebPanel extends JPanel {

    /**
     * Used both as the connect timeout and as the read timeout, in milliseconds.
     */
    static final int DELAI_MS = 5000;

    final JEditorPane page = new JEditorPane();

    public WebPanel() {
        setLayout(new BorderLayout());
        page.setEditable(false);
        page.setPreferredSize(new Dimension(800, 460));
        add(page, BorderLayout.CENTER);
    }

    /**
     * La page est lue hors du fil de l'interface ; tant qu'elle n'est pas lue, ou si elle ne peut
     * pas l'être, son adresse est montrée.
     */
    public void setPage(String url) {
        // Plain text makes the URL appear literally while the read is pending.
        page.setContentType("text/plain");
        page.setText(url);
        Thread lecture = new Thread(() -> {
            String type;
            String texte;
            try {
                URLConnection c = new URL(url).openConnection();
                c.setConnectTimeout(DELAI_MS);
                c.setReadTimeout(DELAI_MS);
                try (InputStream in = c.getInputStream()) {
                    // The body is decoded as UTF-8, whatever charset the server declares.
                    texte = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                // Rendered as HTML only when the declared type starts with text/html; otherwise,
                // or with no declared type, it is shown as plain text.
                type = c.getContentType() != null && c.getContentType().startsWith("text/html") ? "text/html" : "text/plain";
            } catch (IOException e) {
                type = "text/plain";
                // On a failed connection or read, the page shows the URL followed by the exception
                // text.
                texte = url + "\n" + e;
            }
            final String t = type;
            final String s = texte;
            // Swing components must be changed on the event thread, hence the hand-off from the
            // reading thread.
            SwingUtilities.invokeLater(() -> {
                page.setContentType(t);
                page.setText(s);
                page.setCaretPosition(0);
            });
        }, "page web");
        // A daemon thread does not keep the JVM running if the application exits during a read.
        lecture.setDaemon(true);
        lecture.start();
    }
}
