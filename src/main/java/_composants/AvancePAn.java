/*
 * Wraps a PanOnglet in a panel that has a header row above a content area; the header holds an
 * orange bold title, an alert icon hidden by default and a help link. setP swaps the hosted panel
 * in the content area, and reactualisePAN forwards to that panel when one is set. The help link
 * shows only when a help entry is set and help is switched on. Hovering it calls survoleAide on
 * the main window, and pressing it calls survoleAide and then pressedAide. The border and header
 * depend on the constructor's decore flag and on setundecorated.
 */
package _composants;

import _05._01_entree_technique.PanOnglet;
import _aide.EnumerationAide;

import _internalTool2.Couleur;

import dranonor.FenetrePrincipale;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Cadre titré accueillant un panneau d'onglet, avec son aide : survoler le point d'aide prépare
 * l'aide de la fenêtre principale, cliquer dessus l'affiche.
 */
public class AvancePAn extends JPanel {

    /**
     * The hosted panel must also be a Component, because it is cast to one when added or removed.
     * getOnglet further casts it to Onglet.
     */
    private PanOnglet p;
    private EnumerationAide aide;
    private boolean aideVisible = false;
    // cadre autour du panneau
    private final boolean bordure;
    // ni cadre ni titre (panneau placé dans un onglet qui porte déjà le titre)
    private boolean sansDecor = false;

    public AvancePAn() {
        this(true);
    }

    /**
     * decore controls only the line border. The header is hidden only through setundecorated.
     */
    public AvancePAn(boolean decore) {
        this.bordure = decore;
        initComponents();
        majDecor();
    }

    public void setP(PanOnglet p) {
        // The previous panel is removed before the new one is added, so the CENTER slot holds at
        // most one panel. Passing null just empties the slot.
        if (this.p != null) {
            contenu.remove((Component) this.p);
        }
        this.p = p;
        if (p != null) {
            contenu.add((Component) p, BorderLayout.CENTER);
        }
        // revalidate and then repaint make the swap show at once, without waiting for another
        // layout pass.
        contenu.revalidate();
        contenu.repaint();
    }

    public PanOnglet getP() {
        return p;
    }

    public Onglet getOnglet() {
        // Returns null when no panel is set. A PanOnglet that is not an Onglet makes this cast
        // throw ClassCastException.
        return (Onglet) p;
    }

    public void reactualisePAN() {
        if (p != null) {
            p.reactualisePAN();
        }
    }

    public void setTitre(String titre) {
        this.titre.setText(titre);
    }

    public void setAide(EnumerationAide aide) {
        this.aide = aide;
        majAide();
    }

    public void setAideVisible(boolean visible) {
        this.aideVisible = visible;
        majAide();
    }

    public void setAlrVisible(boolean visible) {
        alr.setVisible(visible);
    }

    public void setundecorated(boolean sansDecor) {
        this.sansDecor = sansDecor;
        majDecor();
    }

    private void majAide() {
        // Both conditions are needed, so setAideVisible(true) with no help entry set keeps the
        // link hidden.
        boutonAide.setVisible(aideVisible && aide != null);
    }

    private void majDecor() {
        entete.setVisible(!sansDecor);
        // The border is drawn only when the panel was built decorated and has not been switched to
        // undecorated. The header follows sansDecor alone.
        if (bordure && !sansDecor) {
            setBorder(BorderFactory.createLineBorder(Couleur.NOIR_CLAIR.brighter()));
        } else {
            setBorder(null);
        }
    }

    private void initComponents() {
        entete = new JPanel();
        titre = new JLabel();
        alr = new JLabel();
        boutonAide = new JLabel();
        contenu = new JPanel();

        setLayout(new BorderLayout());

        entete.setOpaque(false);
        entete.setLayout(new GridBagLayout());

        titre.setFont(titre.getFont().deriveFont(Font.BOLD));
        titre.setForeground(Couleur.ORANGE);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        entete.add(titre, gridBagConstraints);

        alr.setIcon(new ImageIcon(getClass().getResource("/icones/general/alr.png"))); // NOI18N
        alr.setVisible(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // Giving weightx to the alert column makes it take the spare width, which pushes the help
        // link to the right edge.
        gridBagConstraints.weightx = 1.0;
        entete.add(alr, gridBagConstraints);

        boutonAide.setIcon(new ImageIcon(getClass().getResource("/icones/general/aide_16.png"))); // NOI18N
        boutonAide.setText("?");
        boutonAide.setForeground(Couleur.ORANGE_CLAIR);
        boutonAide.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        boutonAide.setVisible(false);
        boutonAide.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                // Hovering only prepares the help entry in the main window; the help is shown on
                // press.
                if (aide != null) {
                    FenetrePrincipale.getInstance().survoleAide(aide);
                }
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                if (aide != null) {
                    // survoleAide runs again before pressedAide, so a press still targets this
                    // panel's entry even when no hover event came first.
                    FenetrePrincipale.getInstance().survoleAide(aide);
                    FenetrePrincipale.getInstance().pressedAide();
                }
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        entete.add(boutonAide, gridBagConstraints);

        add(entete, BorderLayout.NORTH);

        contenu.setOpaque(false);
        contenu.setLayout(new BorderLayout());
        add(contenu, BorderLayout.CENTER);
    }

    private JLabel alr;
    private JLabel boutonAide;
    private JPanel contenu;
    private JPanel entete;
    private JLabel titre;
}
