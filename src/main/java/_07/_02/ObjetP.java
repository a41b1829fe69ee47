/*
 * Swing panel that draws one cell of a Plateau grid from a FichierIP.OBJET record and lets the
 * user paint, resize and drag that record. The record is read from an installation profile page
 * and drives colour, icon, name, status text and the commandable marker through update, which
 * calls setColor and setIcon. A non-empty record covers a largeur×hauteur block of cells, and the
 * records of the other cells in that block are hidden and marked empty. RAZ releases the block and
 * setOBJET claims a new one; MOVE runs the two in that order, so each resize from the eight edge
 * arrows rebuilds the record at its new origin. Most mouse handling is skipped while the plateau's
 * isSERVEURWEB flag is set, and panel clicks, right-presses and drags ignore points in a thin band
 * along the edges.
 */
package _07._02;

import _07._02_objet_web.ObjetWeb;

import _installation.Installation;

import _uiTools.EnumerationIconeFinal;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.TransferHandler;

public class ObjetP extends JPanel {

    /**
     * Shared plateau, used for cell lookups, layout refresh (miseEnForme), repaint, the
     * isSERVEURWEB flag and the perso settings applied on left click.
     */
    Plateau p;
    /**
     * Record every rendering method reads and every resize, move and reset method rewrites; the
     * panel holds no copy of its fields.
     */
    FichierIP.OBJET objet;
    /**
     * Index passed to the second constructor, kept exactly as given.
     */
    int ind;

    /**
     * Builds no child components and attaches no listeners; it stores only the plateau and the
     * record, so every label and zone field stays null.
     */
    public ObjetP(Plateau p, FichierIP.OBJET o) {
        this.objet = o;
        this.p = p;
    }

    public ObjetP(final Plateau p, final int indice, int indiceProfil, final int format, final int indicePage) {
        // The labels must exist before the listeners below are attached and before update reads
        // them at the end.
        initComponents();

        ind = indice;

        // format 0 takes the record from the getPhone page list of the chosen profile and 1 from
        // the getTab list; indicePage picks the page and indice the record on it.
        switch (format) {
            case 0:
                objet = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil)
                        .getNavigateur_web().getPhone().getPages_phone(indicePage).getPage_objet_phone().getObjets(indice);
                break;
            case 1:

                objet = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil)
                        .getNavigateur_web().getTab().getPages_tab(indicePage).getPage_objet_tab().getObjets(indice);
                break;


            default:
                objet = null;
        }

        this.p = p;
        // formMouseDragged starts its exports through this handler, which receives both this panel
        // and the plateau.
        setTransferHandler(new MyTransferHandler(this, p));

        // Each arrow label swaps to its Noir icon and turns opaque while hovered, then reverts on
        // exit. These listeners are added on top of the ones initComponents attached, so every
        // arrow label has two mouse listeners.
        jLabel_basM.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(final MouseEvent e) {
                jLabel_basM.setOpaque(true);
                jLabel_basM.setIcon(Plateau.PlusMoinIcon.UPNoir);
            }

            @Override
            public void mouseExited(final MouseEvent e) {
                jLabel_basM.setOpaque(false);
                jLabel_basM.setIcon(Plateau.PlusMoinIcon.UP);
            }
        });
        jLabel_basP.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(final MouseEvent e) {
                jLabel_basP.setOpaque(true);
                jLabel_basP.setIcon(Plateau.PlusMoinIcon.DOWNNoir);
            }

            @Override
            public void mouseExited(final MouseEvent e) {
                jLabel_basP.setOpaque(false);
                jLabel_basP.setIcon(Plateau.PlusMoinIcon.DOWN);
            }
        });
        jLabel_droiteM.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(final MouseEvent e) {
                jLabel_droiteM.setOpaque(true);
                jLabel_droiteM.setIcon(Plateau.PlusMoinIcon.DOWN2Noir);
            }

            @Override
            public void mouseExited(final MouseEvent e) {
                jLabel_droiteM.setOpaque(false);
                jLabel_droiteM.setIcon(Plateau.PlusMoinIcon.DOWN2);
            }
        });
        jLabel_droiteP.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(final MouseEvent e) {
                jLabel_droiteP.setOpaque(true);
                jLabel_droiteP.setIcon(Plateau.PlusMoinIcon.UP2Noir);
            }

            @Override
            public void mouseExited(final MouseEvent e) {
                jLabel_droiteP.setOpaque(false);
                jLabel_droiteP.setIcon(Plateau.PlusMoinIcon.UP2);
            }
        });
        jLabel_gaucheM.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(final MouseEvent e) {
                jLabel_gaucheM.setOpaque(true);
                jLabel_gaucheM.setIcon(Plateau.PlusMoinIcon.UP2Noir);
            }

            @Override
            public void mouseExited(final MouseEvent e) {
                jLabel_gaucheM.setOpaque(false);
                jLabel_gaucheM.setIcon(Plateau.PlusMoinIcon.UP2);
            }
        });
        jLabel_gaucheP.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(final MouseEvent e) {
                jLabel_gaucheP.setOpaque(true);
                jLabel_gaucheP.setIcon(Plateau.PlusMoinIcon.DOWN2Noir);
            }

            @Override
            public void mouseExited(final MouseEvent e) {
                jLabel_gaucheP.setOpaque(false);
                jLabel_gaucheP.setIcon(Plateau.PlusMoinIcon.DOWN2);
            }
        });
        jLabel_hautM.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(final MouseEvent e) {
                jLabel_hautM.setOpaque(true);
                jLabel_hautM.setIcon(Plateau.PlusMoinIcon.DOWNNoir);
            }

            @Override
            public void mouseExited(final MouseEvent e) {
                jLabel_hautM.setOpaque(false);
                jLabel_hautM.setIcon(Plateau.PlusMoinIcon.DOWN);
            }
        });
        jLabel_hautP.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(final MouseEvent e) {
                jLabel_hautP.setOpaque(true);
                jLabel_hautP.setIcon(Plateau.PlusMoinIcon.UPNoir);
            }

            @Override
            public void mouseExited(final MouseEvent e) {
                jLabel_hautP.setOpaque(false);
                jLabel_hautP.setIcon(Plateau.PlusMoinIcon.UP);
            }
        });

        // Enter and exit toggle the arrows. Left click applies the perso settings, and a right
        // press opens the editor.
        this.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(final MouseEvent e) {
                formMouseEntered();
            }

            @Override
            public void mouseExited(final MouseEvent e) {
                formMouseExited();
            }

            @Override
            public void mouseClicked(final MouseEvent e) {

                // With isSERVEURWEB set the click does nothing.
                if (!p.isSERVEURWEB) {

                    final int xtmp = e.getX();
                    final int ytmp = e.getY();
                    final int largeurtmp = getWidth();
                    final int hauteurtmp = getHeight();

                    // A point passes only if it lies outside the open bands 0<x<5 and w-5<x<w, and
                    // the same for y. For a 25-pixel-wide panel, x=3 and x=22 fail, while x=0, 5,
                    // 10 and 20 pass.
                    if ((0 >= xtmp || xtmp >= 5) && (largeurtmp - 5 >= xtmp || xtmp >= largeurtmp)
                            && (0 >= ytmp || ytmp >= 5) && (hauteurtmp - 5 >= ytmp || ytmp >= hauteurtmp)) {

                        if (e.getButton() != MouseEvent.BUTTON3) {

                            if (e.getButton() == MouseEvent.BUTTON1) {
                                // The perso settings act like the brush cursor from
                                // formMouseEntered. Only attributes whose canModif… check passes
                                // are copied, so a null perso, or one whose canModif is false,
                                // leaves the record unchanged.
                                if (p.perso != null && p.perso.canModif()) {
                                    if (p.perso.canModifNom()) {
                                        objet.setAfficheNom(p.perso.getAfficheNom());
                                    }
                                    if (p.perso.canModifCommande()) {
                                        objet.setCommandable(p.perso.isCommande());
                                    }
                                    if (p.perso.canModifEtat()) {
                                        objet.setAfficheStatut(p.perso.getAfficheEtat());
                                    }
                                    if (p.perso.canModifCouleur()) {
                                        objet.setCouleur(p.perso.getColor());
                                    }
                                    if (p.perso.canModifTransParence()) {
                                        objet.setTransparence(p.perso.getTransparence());
                                    }
                                    // Redraws with the new attributes and hides the arrows; the
                                    // next mouse motion shows them again.
                                    update(true);

                                }
                            }
                        }
                    }

                }
            }

            @Override
            public void mousePressed(final MouseEvent e) {
                if (!p.isSERVEURWEB) {
                    final int xtmp = e.getX();
                    final int ytmp = e.getY();
                    final int largeurtmp = getWidth();
                    final int hauteurtmp = getHeight();

                    if ((0 >= xtmp || xtmp >= 5) && (largeurtmp - 5 >= xtmp || xtmp >= largeurtmp)
                            && (0 >= ytmp || ytmp >= 5) && (hauteurtmp - 5 >= ytmp || ytmp >= hauteurtmp)) {

                        // Only a right press inside the inner area creates an EditorObjet for this
                        // panel and shows it at the press point.
                        if (e.getButton() == MouseEvent.BUTTON3) {
                            new EditorObjet(ObjetP.this).show(ObjetP.this, e.getPoint().x, e.getPoint().y);
                        }
                    }
                }
            }

        });
        setToolTipPerso();
        // First rendering of the record, with the arrows hidden until the pointer moves over the
        // panel.
        update(true);
    }

    /**
     * A non-empty record shows its display name plus a 1-based index, so type 3 with indice 0
     * gives listAffichage.get(3) followed by " 1". A null or empty record gets the translated
     * AUCUN OBJET text.
     */
    private void setToolTipPerso() {
        if (objet != null && !objet.isVide()) {
            setToolTipText(MainPrincipal.OBJET_WEB.listAffichage.get(objet.getType()) + " " + (objet.getIndice() + 1));
        } else {
            setToolTipText(ResourceBundle.getBundle("_07/_02/traduction").getString("AUCUN OBJET"));
        }

    }

    /**
     * Shows all eight arrows only for a non-empty record, so an empty cell cannot be resized.
     */
    private void formMouseEntered() {

        if (!p.isSERVEURWEB) {


            final boolean b = !objet.isVide();
            jLabel_basM.setVisible(b);
            jLabel_basP.setVisible(b);
            jLabel_droiteM.setVisible(b);
            jLabel_droiteP.setVisible(b);
            jLabel_gaucheM.setVisible(b);
            jLabel_gaucheP.setVisible(b);
            jLabel_hautM.setVisible(b);
            jLabel_hautP.setVisible(b);



            p.repaint();
        }
        // The cursor choice runs even when isSERVEURWEB is set: the brush while perso allows
        // changes, otherwise the default cursor.
        if (p.perso != null && p.perso.canModif()) {
            // The hotspot is the image's top-left pixel.
            setCursor(Toolkit.getDefaultToolkit().createCustomCursor(EnumerationIconeFinal.BRUSH.getImage().getImage(), new Point(0, 0), "img"));

        } else {
            setCursor(Cursor.getDefaultCursor());
        }

    }

    /**
     * Hides every arrow, unless isSERVEURWEB is set.
     */
    private void formMouseExited() {
        if (!p.isSERVEURWEB) {
            final boolean b = false;
            jLabel_basM.setVisible(b);
            jLabel_basP.setVisible(b);
            jLabel_droiteM.setVisible(b);
            jLabel_droiteP.setVisible(b);
            jLabel_gaucheM.setVisible(b);
            jLabel_gaucheP.setVisible(b);
            jLabel_hautM.setVisible(b);
            jLabel_hautP.setVisible(b);


            p.repaint();
        }
    }

    /**
     * Takes the RGB of the palette entry at the record's colour index and uses the record's
     * transparence as alpha.
     */
    public void setColor() {
        final Color c = Plateau.COLOR_WEB.getColor(objet.getCouleur());
        // Color rejects components outside 0–255 with IllegalArgumentException, so transparence
        // must stay in that range; the reset value 126 gives about half opacity.
        setBackground(new Color(c.getRed(), c.getGreen(), c.getBlue(), objet.getTransparence()));
    }

    /**
     * Fetches the image for the record's type and indice up front, even when template 1 will not
     * show it.
     */
    public void setIcon() {
        final int type = objet.getType();
        final int indice = objet.getIndice();
        final ImageIcon img = ObjetWeb.getImage(type, indice);
        // These labels are null for a panel made with the first constructor, which then gets no
        // icon or text updates.
        if (this.jLabel2 != null && this.valeur != null && this.nom != null) {
            // template0 and template1Zone sit in the same cell of jPanel1, so exactly one of them
            // is made visible here. Template 1 keeps the fixed labels built in initComponents.
            if (objet.getTemplate() == 1) {
                this.template1Zone.setVisible(true);
                this.template0.setVisible(false);
            } else {
                this.jLabel2.setIcon(img);
                this.jLabel2.setText("");
                this.template1Zone.setVisible(false);
                this.template0.setVisible(true);
            }

            this.valeur.setText(ObjetWeb.getDescriptif(type, indice));
            this.nom.setText(ObjetWeb.getNomStatic(type, indice));
            // When the type maps to a class that has a conversion map, the descriptive text is
            // rebuilt with the unit for conversion_unite in brackets.
            final Class c = MainPrincipal.OBJET_WEB.listTypeWeb.get(objet.getType());
            if (c != null) {
                final HashMap<Integer, String> map = MainPrincipal.OBJET_WEB.listConversion.get(c);
                if (map != null) {
                    // A unit index missing from the map makes s null, and string concatenation
                    // then writes [null].
                    final String s = map.get(objet.getConversion_unite());
                    this.valeur.setText(ObjetWeb.getDescriptif(type, indice) + "[" + s + "]");
                }

            }


        }
    }

    /**
     * Refreshes without forcing the content visible, then clears any border that other code may
     * have set on the panel.
     */
    public void update(boolean withoutFleche) {
        update(withoutFleche, false);
        this.setBorder(null);

    }

    /**
     * pre forces name, image, status and marker to show even for an empty record. The display
     * codes still apply: 2 hides the name or status, and the commandable marker still needs code 1
     * or 2.
     */
    public void update(boolean withoutFleche, boolean pre) {

        setColor();

        setIcon();

        boolean b = !objet.isVide();

        if (this.jLabel2 != null && this.valeur != null && this.nom != null) {
            // Display code 2 hides the label. Code 1 uses a 14-point font, and any other value
            // uses 10 points.
            boolean bnom = objet.getAfficheNom() != 2;
            boolean betat = objet.getAfficheStatut() != 2;
            int bcommande = objet.isCommandable();


            this.nom.setVisible((b || pre) && bnom);
            switch (objet.getAfficheNom()) {
                case 1:
                    this.nom.setFont(new Font("Tahoma", Font.PLAIN, 14));
                    break;
                default:
                    this.nom.setFont(new Font("Tahoma", Font.PLAIN, 10));
                    break;
            }

            switch (objet.getAfficheStatut()) {
                case 1:
                    this.valeur.setFont(new Font("Tahoma", Font.PLAIN, 14));
                    break;
                default:
                    this.valeur.setFont(new Font("Tahoma", Font.PLAIN, 10));
                    break;
            }

            this.jLabel2.setVisible(b || pre);
            this.valeur.setVisible((b || pre) && betat);
            // The marker shows only for commandable 1 (COMMANDABLE_NON icon) or 2
            // (COMMANDABLE_CONFIRM icon); any other value clears the icon and hides the label.
            this.commandable.setVisible((b || pre) && (bcommande == 1 || bcommande == 2));
            switch (bcommande) {
                case 1:
                    this.commandable.setIcon(EnumerationIconeFinal.COMMANDABLE_NON.getImage());
                    break;
                case 2:
                    this.commandable.setIcon(EnumerationIconeFinal.COMMANDABLE_CONFIRM.getImage());
                    break;
                default:
                    this.commandable.setIcon(null);
                    break;
            }
        }
        // When true, all eight arrows are hidden, whatever the hover state.
        if (withoutFleche) {
            final boolean b2 = false;
            jLabel_basM.setVisible(b2);
            jLabel_basP.setVisible(b2);
            jLabel_droiteM.setVisible(b2);
            jLabel_droiteP.setVisible(b2);
            jLabel_gaucheM.setVisible(b2);
            jLabel_gaucheP.setVisible(b2);
            jLabel_hautM.setVisible(b2);
            jLabel_hautP.setVisible(b2);


        }


        setToolTipPerso();
        p.repaint();
    }

    /**
     * Checks the strip of cells just outside the given side. For a 2×1 record at (2,3), HAUT
     * checks (2,2),(3,2); BAS checks (2,4),(3,4); GAUCHE checks (1,3); DROITE checks (4,3).
     */
    public boolean canUPTaille(DIRECTION e) {
        final int x = objet.getX();
        final int y = objet.getY();
        final int largeur = objet.getLargeur();
        final int hauteur = objet.getHauteur();

        ArrayList<ObjetP> listObjet;
        final ArrayList<Point> listPoint;

        switch (e) {
            case HAUT:
                listPoint = getListPoint(x, y - 1, largeur, 1);
                listObjet = p.getObjetPByPoint(listPoint);
                // The plateau must return one panel for each strip cell; any shortfall refuses the
                // growth.
                if (listObjet.size() != largeur) {
                    return false;
                }
                break;
            case BAS:
                listPoint = getListPoint(x, y + hauteur, largeur, 1);
                listObjet = p.getObjetPByPoint(listPoint);
                if (listObjet.size() != largeur) {
                    return false;
                }
                break;
            case GAUCHE:
                listPoint = getListPoint(x - 1, y, 1, hauteur);
                listObjet = p.getObjetPByPoint(listPoint);
                if (listObjet.size() != hauteur) {
                    return false;
                }
                break;
            case DROITE:
                listPoint = getListPoint(x + largeur, y, 1, hauteur);
                listObjet = p.getObjetPByPoint(listPoint);
                if (listObjet.size() != hauteur) {
                    return false;
                }
                break;
            default:
                return false;
        }

        // Each strip cell must be visible and empty, which means it is neither part of another
        // block nor holding a record.
        for (int i = 0; i < listObjet.size(); i++) {
            final ObjetP Objetcourant = listObjet.get(i);
            if (!Objetcourant.objet.isVisible() || !Objetcourant.objet.isVide()) {
                return false;
            }
        }
        return true;


    }

    /**
     * Allows shrinking only while the affected dimension is strictly above the plateau's minimum
     * for this type, so a height of 2 with minimum 1 may shrink and a height of 1 may not.
     */
    public boolean canDOWNTaille(DIRECTION e) {

        final int largeur = objet.getLargeur();
        final int hauteur = objet.getHauteur();

        switch (e) {
            case HAUT:
            case BAS:
                return hauteur > p.getHauteurMin(objet.getType());
            case GAUCHE:
            case DROITE:
                return largeur > p.getLargeurMin(objet.getType());

            default:
                return false;
        }
    }

    /**
     * Moves record o so its block starts at (x,y) with size l×h. The panel found at (x,y) receives
     * the record; for BAS and DROITE changes that is this panel itself.
     */
    public void MOVE(FichierIP.OBJET o, int x, int y,
            int l, int h) {

        final ObjetP dest = p.getObjetBypoint2(x, y);
        // Every attribute is saved first because RAZ below resets colour, transparency, display
        // codes, commandable, consigne and template fields on this panel's record, which is o when
        // called from UPTaille or DOWNTaille.
        final int couleur = o.getCouleur();
        final int transparence = o.getTransparence();
        final int type = o.getType();
        final int indice = o.getIndice();
        final int commandable = o.isCommandable();
        final int conversion_unite = o.getConversion_unite();
        final int afficheNom = o.getAfficheNom();
        final int afficheStatut = o.getAfficheStatut();
        final int auto_consigne = o.getAutoriserConsigne();
        final int template = o.getTemplate();
        final boolean opt1 = o.isOptionTemplate1();
        final int templateAll = o.getTemplateAll();

        // The old block must be released before the new one is claimed. In the reverse order, RAZ
        // would make visible and empty again the cells that setOBJET had just hidden.
        RAZ();
        dest.setOBJET(couleur, transparence, type, indice, conversion_unite, x, y, l, h, commandable, afficheNom, afficheStatut, auto_consigne, template, opt1, templateAll);
    }

    /**
     * HAUT and GAUCHE also move the origin. A 2×1 record at (2,3) grown HAUT becomes 2×2 at (2,2),
     * covering (2,2),(2,3),(3,2),(3,3).
     */
    public void UPTaille(DIRECTION e) {
        if (canUPTaille(e)) {
            final int x = objet.getX();
            final int y = objet.getY();
            final int largeur = objet.getLargeur();
            final int hauteur = objet.getHauteur();

            switch (e) {
                case HAUT:
                    MOVE(objet, x, y - 1, largeur, hauteur + 1);
                    break;
                case BAS:
                    MOVE(objet, x, y, largeur, hauteur + 1);
                    break;
                case GAUCHE:
                    MOVE(objet, x - 1, y, largeur + 1, hauteur);
                    break;
                case DROITE:
                    MOVE(objet, x, y, largeur + 1, hauteur);
                    break;
            }

        }
    }

    /**
     * Mirror of UPTaille. A 2×2 record at (2,2) shrunk HAUT becomes 2×1 at (2,3), giving up row 2;
     * shrinking BAS keeps (2,2) and gives up row 3.
     */
    public void DOWNTaille(DIRECTION e) {
        if (canDOWNTaille(e)) {
            final int x = objet.getX();
            final int y = objet.getY();
            final int largeur = objet.getLargeur();
            final int hauteur = objet.getHauteur();

            switch (e) {
                case HAUT:
                    MOVE(objet, x, y + 1, largeur, hauteur - 1);
                    break;
                case BAS:
                    MOVE(objet, x, y, largeur, hauteur - 1);
                    break;
                case GAUCHE:
                    MOVE(objet, x + 1, y, largeur - 1, hauteur);
                    break;
                case DROITE:
                    MOVE(objet, x, y, largeur - 1, hauteur);
                    break;
            }

        }
    }

    /**
     * Claims the x/y/largeur/hauteur block for this panel's record and copies every attribute into
     * it. It does not check whether the block is free; callers check with canUPTaille or canMOVE.
     */
    public void setOBJET(int couleur, int transparence, int type, int indice, int conversion,
            int x, int y, int largeur, int hauteur, int commandable,
            int afficheNom,
            int afficheStatut, int autoriserConsigne, int template, boolean option1, int templateAll) {
        final ArrayList<Point> listPoint = getListPoint(x, y, largeur, hauteur);
        final ArrayList<ObjetP> listObjet = p.getObjetPByPoint(listPoint);
        // Every covered cell is hidden, marked empty and re-laid out by the plateau.
        for (int i = 0; i < listObjet.size(); i++) {
            final ObjetP Objetcourant = listObjet.get(i);
            Objetcourant.objet.setVisible(false);
            Objetcourant.objet.setVide(true);
            p.miseEnForme(Objetcourant);
        }
        // In MOVE this panel is the one at (x,y), the first point of the list, so its own record
        // may have been hidden in the loop. These writes must come after the loop so it ends
        // visible and non-empty.
        objet.setVide(false);
        objet.setCouleur(couleur);
        objet.setTransparence(transparence);
        objet.setType(type);
        objet.setIndice(indice);
        objet.setAfficheNom(afficheNom);
        objet.setAfficheStatut(afficheStatut);
        objet.setCommandable(commandable);
        objet.setConversion_unite(conversion);
        objet.setAutoriserConsigne(autoriserConsigne);
        this.objet.setTemplate(template);
        this.objet.setOptionTemplate1(option1);
        this.objet.setTemplateALL(templateAll);
        objet.setVisible(true);
        objet.setHauteur(hauteur);
        objet.setLargeur(largeur);
        objet.setX(x);
        objet.setY(y);



        setToolTipPerso();
        p.miseEnForme(this);
    }

    /**
     * Frees the current block. Every covered cell becomes a visible, empty 1×1 cell with colour
     * index 13 and transparency 126, and this record is reset the same way.
     */
    public void RAZ() {

        this.setBorder(null);
        final int x = objet.getX();
        final int y = objet.getY();
        final int largeur = objet.getLargeur();
        final int hauteur = objet.getHauteur();

        final ArrayList<Point> listPoint = getListPoint(x, y, largeur, hauteur);
        final ArrayList<ObjetP> listObjet = p.getObjetPByPoint(listPoint);
        // Other cells get only size, visibility, emptiness, display codes, commandable, colour and
        // transparency reset. Their consigne and template fields are left as they were.
        for (int i = 0; i < listObjet.size(); i++) {
            final ObjetP Objetcourant = listObjet.get(i);
            Objetcourant.objet.setVisible(true);
            Objetcourant.objet.setVide(true);
            Objetcourant.objet.setLargeur(1);
            Objetcourant.objet.setHauteur(1);
            Objetcourant.objet.setAfficheNom(0);
            Objetcourant.objet.setAfficheStatut(0);
            Objetcourant.objet.setCommandable(0);
            Objetcourant.objet.setCouleur(13);
            Objetcourant.objet.setTransparence(126);
            p.miseEnForme(Objetcourant);
        }
        // Type, indice, conversion_unite and position are not reset, so the old type and position
        // stay stored in the now empty record.
        objet.setLargeur(1);
        objet.setHauteur(1);
        objet.setCouleur(13);
        objet.setAfficheNom(0);
        objet.setAfficheStatut(0);
        objet.setCommandable(0);
        objet.setAutoriserConsigne(0);
        this.objet.setTemplate(0);
        this.objet.setOptionTemplate1(false);
        this.objet.setTemplateALL(0);
        objet.setTransparence(126);
        objet.setVide(true);
        objet.setVisible(true);
        setToolTipPerso();
        p.miseEnForme(this);
    }

    /**
     * The block at (x,y) must fit the grid completely. Its cells that also fall inside the
     * same-sized block at (x1,y1) are exempt from the free check.
     */
    public boolean canMOVE(int x, int y, int largeur, int hauteur, int x1, int y1) {
        ArrayList<ObjetP> listObjet;
        final ArrayList<Point> listPoint3 = new ArrayList<>();
        final ArrayList<Point> listPoint = getListPoint(x, y, largeur, hauteur);
        listObjet = p.getObjetPByPoint(listPoint);
        // Any cell the plateau cannot return, so the count is below largeur*hauteur, refuses the
        // move.
        if (listObjet.size() != largeur * hauteur) {
            return false;
        }
        final ArrayList<Point> listPoint2 = getListPoint(x1, y1, largeur, hauteur);
        // Collects the cells shared by the two rectangles. For 2×1 blocks at (3,0) and (2,0), the
        // only shared cell is (3,0).
        for (int i = 0; i < listPoint.size(); i++) {
            for (int j = 0; j < listPoint2.size(); j++) {
                final Point p1 = listPoint.get(i);
                final Point p2 = listPoint2.get(j);
                if (p1.equals(p2)) {
                    listPoint3.add(p1);
                }
            }
        }

        // Point.equals compares coordinates, so each shared point removes its match. In the
        // example only (4,0) is left to check.
        for (int i = 0; i < listPoint3.size(); i++) {
            final Point p1 = listPoint3.get(i);
            listPoint.remove(p1);
        }

        // Each remaining cell must be visible and empty for the move to be allowed.
        listObjet = p.getObjetPByPoint(listPoint);
        for (int i = 0; i < listObjet.size(); i++) {
            final ObjetP Objetcourant = listObjet.get(i);
            if (!Objetcourant.objet.isVisible() || !Objetcourant.objet.isVide()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Lists the cells of the l×h block with x in the outer loop. (1,2,2,2) yields
     * (1,2),(1,3),(2,2),(2,3). A zero or negative l or h yields an empty list.
     */
    public static ArrayList<Point> getListPoint(int x, int y, int l, int h) {
        final ArrayList<Point> list = new ArrayList<>();
        for (int i = x; i < x + l; i++) {
            for (int j = y; j < y + h; j++) {
                list.add(new Point(i, j));
            }
        }
        return list;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Builds a 4×4 grid: hautP (1,0) and hautM (2,0) on top, droiteP (3,1) and droiteM (3,2)
        // on the right, basM (1,3) and basP (2,3) at the bottom, gaucheM (0,1) and gaucheP (0,2)
        // on the left, with jPanel1 filling the 2×2 centre and the corners left empty.
        GridBagConstraints gridBagConstraints;

        jLabel_hautP = new JLabel();
        jLabel_hautM = new JLabel();
        jLabel_droiteP = new JLabel();
        jLabel_droiteM = new JLabel();
        jLabel_basP = new JLabel();
        jLabel_basM = new JLabel();
        jLabel_gaucheP = new JLabel();
        jLabel_gaucheM = new JLabel();
        jPanel1 = new JPanel();
        nom = new JLabel();
        template1Zone = new JPanel();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        jLabel5 = new JLabel();
        template0 = new JPanel();
        jLabel2 = new JLabel();
        valeur = new JLabel();
        commandable = new JLabel();

        // Designer colour only; setColor replaces it on every update.
        setBackground(new Color(255, 204, 204));
        setMaximumSize(new Dimension(100, 100));
        setMinimumSize(new Dimension(25, 25));
        setPreferredSize(new Dimension(25, 25));
        // Dragging starts a transfer and plain motion shows the arrows again.
        addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent evt) {
                formMouseDragged(evt);
            }
            @Override
            public void mouseMoved(MouseEvent evt) {
                formMouseMoved(evt);
            }
        });
        setLayout(new GridBagLayout());

        jLabel_hautP.setBackground(new Color(255, 255, 255));
        jLabel_hautP.setHorizontalAlignment(SwingConstants.CENTER);
        // P labels grow and M labels shrink. The initial icon matches the non-Noir icon that the
        // hover listeners restore on exit.
        jLabel_hautP.setIcon(Plateau.PlusMoinIcon.UP
        );
        jLabel_hautP.setMaximumSize(new Dimension(10, 10));
        jLabel_hautP.setMinimumSize(new Dimension(10, 10));
        jLabel_hautP.setPreferredSize(new Dimension(10, 10));
        jLabel_hautP.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel_hautPMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel_hautPMouseExited(evt);
            }
            @Override
            public void mousePressed(MouseEvent evt) {
                jLabel_hautPMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jLabel_hautP, gridBagConstraints);

        jLabel_hautM.setBackground(new Color(255, 255, 255));
        jLabel_hautM.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel_hautM.setIcon(Plateau.PlusMoinIcon.DOWN
        );
        jLabel_hautM.setMaximumSize(new Dimension(10, 10));
        jLabel_hautM.setMinimumSize(new Dimension(10, 10));
        jLabel_hautM.setPreferredSize(new Dimension(10, 10));
        jLabel_hautM.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel_hautMMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel_hautMMouseExited(evt);
            }
            @Override
            public void mousePressed(MouseEvent evt) {
                jLabel_hautMMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jLabel_hautM, gridBagConstraints);

        jLabel_droiteP.setBackground(new Color(255, 255, 255));
        jLabel_droiteP.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel_droiteP.setIcon(Plateau.PlusMoinIcon.UP2
        );
        jLabel_droiteP.setMaximumSize(new Dimension(10, 10));
        jLabel_droiteP.setMinimumSize(new Dimension(10, 10));
        jLabel_droiteP.setPreferredSize(new Dimension(10, 10));
        jLabel_droiteP.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel_droitePMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel_droitePMouseExited(evt);
            }
            @Override
            public void mousePressed(MouseEvent evt) {
                jLabel_droitePMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jLabel_droiteP, gridBagConstraints);

        jLabel_droiteM.setBackground(new Color(255, 255, 255));
        jLabel_droiteM.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel_droiteM.setIcon(Plateau.PlusMoinIcon.DOWN2
        );
        jLabel_droiteM.setMaximumSize(new Dimension(10, 10));
        jLabel_droiteM.setMinimumSize(new Dimension(10, 10));
        jLabel_droiteM.setPreferredSize(new Dimension(10, 10));
        jLabel_droiteM.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel_droiteMMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel_droiteMMouseExited(evt);
            }
            @Override
            public void mousePressed(MouseEvent evt) {
                jLabel_droiteMMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jLabel_droiteM, gridBagConstraints);

        jLabel_basP.setBackground(new Color(255, 255, 255));
        jLabel_basP.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel_basP.setIcon(Plateau.PlusMoinIcon.DOWN
        );
        jLabel_basP.setMaximumSize(new Dimension(10, 10));
        jLabel_basP.setMinimumSize(new Dimension(10, 10));
        jLabel_basP.setPreferredSize(new Dimension(10, 10));
        jLabel_basP.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel_basPMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel_basPMouseExited(evt);
            }
            @Override
            public void mousePressed(MouseEvent evt) {
                jLabel_basPMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jLabel_basP, gridBagConstraints);

        jLabel_basM.setBackground(new Color(255, 255, 255));
        jLabel_basM.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel_basM.setIcon(Plateau.PlusMoinIcon.UP
        );
        jLabel_basM.setMaximumSize(new Dimension(10, 10));
        jLabel_basM.setMinimumSize(new Dimension(10, 10));
        jLabel_basM.setPreferredSize(new Dimension(10, 10));
        jLabel_basM.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel_basMMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel_basMMouseExited(evt);
            }
            @Override
            public void mousePressed(MouseEvent evt) {
                jLabel_basMMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jLabel_basM, gridBagConstraints);

        jLabel_gaucheP.setBackground(new Color(255, 255, 255));
        jLabel_gaucheP.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel_gaucheP.setIcon(Plateau.PlusMoinIcon.DOWN2
        );
        jLabel_gaucheP.setMaximumSize(new Dimension(10, 10));
        jLabel_gaucheP.setMinimumSize(new Dimension(10, 10));
        jLabel_gaucheP.setPreferredSize(new Dimension(10, 10));
        jLabel_gaucheP.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel_gauchePMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel_gauchePMouseExited(evt);
            }
            @Override
            public void mousePressed(MouseEvent evt) {
                jLabel_gauchePMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jLabel_gaucheP, gridBagConstraints);

        jLabel_gaucheM.setBackground(new Color(255, 255, 255));
        jLabel_gaucheM.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel_gaucheM.setIcon(Plateau.PlusMoinIcon.UP2
        );
        jLabel_gaucheM.setMaximumSize(new Dimension(10, 10));
        jLabel_gaucheM.setMinimumSize(new Dimension(10, 10));
        jLabel_gaucheM.setPreferredSize(new Dimension(10, 10));
        jLabel_gaucheM.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel_gaucheMMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel_gaucheMMouseExited(evt);
            }
            @Override
            public void mousePressed(MouseEvent evt) {
                jLabel_gaucheMMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jLabel_gaucheM, gridBagConstraints);

        // Transparent so the record's colour set by setColor on the outer panel shows through.
        jPanel1.setOpaque(false);
        jPanel1.setLayout(new GridBagLayout());

        nom.setHorizontalAlignment(SwingConstants.CENTER);

        ResourceBundle bundle = ResourceBundle.getBundle("_07/_02/traduction"); // NOI18N
        nom.setText(bundle.getString("NOM")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        // Rows of jPanel1 split spare height 20/60/20 between name, template zone and value.
        gridBagConstraints.weighty = 20.0;
        jPanel1.add(nom, gridBagConstraints);

        template1Zone.setOpaque(false);
        template1Zone.setLayout(new GridBagLayout());

        jLabel1.setFont(new Font("sansserif", Font.PLAIN, 10)); // NOI18N
        jLabel1.setText("T° C"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        template1Zone.add(jLabel1, gridBagConstraints);

        jLabel3.setIcon(new ImageIcon(getClass().getResource("/icones/ressource/SortieChaufClim/24x18_chauffage.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        template1Zone.add(jLabel3, gridBagConstraints);

        jLabel5.setIcon(new ImageIcon(getClass().getResource("/icones/ressource/SortieChaufClim/24x18_clim.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        template1Zone.add(jLabel5, gridBagConstraints);

        // template1Zone uses the same cell as template0, and setIcon shows only one of them at a
        // time.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 60.0;
        jPanel1.add(template1Zone, gridBagConstraints);

        template0.setOpaque(false);
        template0.setLayout(new GridLayout());

        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        template0.add(jLabel2);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 60.0;
        jPanel1.add(template0, gridBagConstraints);

        valeur.setHorizontalAlignment(SwingConstants.CENTER);
        valeur.setText("XX,X °C"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 20.0;
        jPanel1.add(valeur, gridBagConstraints);

        commandable.setIcon(new ImageIcon(getClass().getResource("/icones/general/nonCommandable.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        // gridx stays RELATIVE, so the marker follows valeur in row 2.
        gridBagConstraints.gridy = 2;
        jPanel1.add(commandable, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // A weight of 100 against 1 for each arrow gives the centre nearly all spare space,
        // leaving the arrows near their 10-pixel size.
        gridBagConstraints.weightx = 100.0;
        gridBagConstraints.weighty = 100.0;
        add(jPanel1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Starts a drag only for a non-empty record, only outside the edge band and only while
     * isSERVEURWEB is clear.
     */
    private void formMouseDragged(MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
        if (!p.isSERVEURWEB) {

            final int xtmp = evt.getX();
            final int ytmp = evt.getY();
            final int largeurtmp = getWidth();
            final int hauteurtmp = getHeight();

            if ((0 >= xtmp || xtmp >= 5) && (largeurtmp - 5 >= xtmp || xtmp >= largeurtmp)
                    && (0 >= ytmp || ytmp >= 5) && (hauteurtmp - 5 >= ytmp || ytmp >= hauteurtmp)) {

                if (!objet.isVide()) {
                    final TransferHandler handler = getTransferHandler();
                    // The panel paints itself into an ARGB image of its current size, and the
                    // handler uses that image as the drag image.
                    final BufferedImage image = new BufferedImage(
                            getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);

                    this.paint(image.getGraphics());
                    handler.setDragImage(image);
                    // Exports with the MOVE action through the handler installed in the
                    // constructor.
                    handler.exportAsDrag(this, evt,
                            TransferHandler.MOVE);
                }
            }
        }
    }//GEN-LAST:event_formMouseDragged

    /**
     * update(true) hides the arrows after each change. Any motion over a non-empty record makes
     * them visible again.
     */
    private void formMouseMoved(MouseEvent evt) {//GEN-FIRST:event_formMouseMoved
        if (!p.isSERVEURWEB) {
            final boolean b = !objet.isVide();
            jLabel_basM.setVisible(b);
            jLabel_basP.setVisible(b);
            jLabel_droiteM.setVisible(b);
            jLabel_droiteP.setVisible(b);
            jLabel_gaucheM.setVisible(b);
            jLabel_gaucheP.setVisible(b);
            jLabel_hautM.setVisible(b);
            jLabel_hautP.setVisible(b);
        }

    }//GEN-LAST:event_formMouseMoved

    /**
     * A press on an M label calls DOWNTaille and one on a P label calls UPTaille for that side;
     * empty records are never resized. Within this class arrows become visible only while
     * isSERVEURWEB is clear.
     */
    private void jLabel_gaucheMMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabel_gaucheMMousePressed
        if (!objet.isVide()) {
            DOWNTaille(DIRECTION.GAUCHE);
        }
    }//GEN-LAST:event_jLabel_gaucheMMousePressed

    private void jLabel_gauchePMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabel_gauchePMousePressed
        if (!objet.isVide()) {
            UPTaille(DIRECTION.GAUCHE);
        }
    }//GEN-LAST:event_jLabel_gauchePMousePressed

    private void jLabel_basMMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabel_basMMousePressed
        if (!objet.isVide()) {
            DOWNTaille(DIRECTION.BAS);
        }
    }//GEN-LAST:event_jLabel_basMMousePressed

    private void jLabel_basPMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabel_basPMousePressed
        if (!objet.isVide()) {
            UPTaille(DIRECTION.BAS);
        }
    }//GEN-LAST:event_jLabel_basPMousePressed

    private void jLabel_droiteMMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabel_droiteMMousePressed
        if (!objet.isVide()) {
            DOWNTaille(DIRECTION.DROITE);
        }
    }//GEN-LAST:event_jLabel_droiteMMousePressed

    private void jLabel_droitePMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabel_droitePMousePressed
        if (!objet.isVide()) {
            UPTaille(DIRECTION.DROITE);
        }
    }//GEN-LAST:event_jLabel_droitePMousePressed

    private void jLabel_hautMMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabel_hautMMousePressed
        if (!objet.isVide()) {
            DOWNTaille(DIRECTION.HAUT);
        }
    }//GEN-LAST:event_jLabel_hautMMousePressed

    private void jLabel_hautPMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabel_hautPMousePressed
        if (!objet.isVide()) {
            UPTaille(DIRECTION.HAUT);
        }
    }//GEN-LAST:event_jLabel_hautPMousePressed

    /**
     * Entering any arrow label runs the shared mouseEnteredLABEL.
     */
    private void jLabel_hautPMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel_hautPMouseEntered
        mouseEnteredLABEL(evt);

    }//GEN-LAST:event_jLabel_hautPMouseEntered

    private void jLabel_hautMMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel_hautMMouseEntered
        mouseEnteredLABEL(evt);


    }//GEN-LAST:event_jLabel_hautMMouseEntered

    private void jLabel_droitePMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel_droitePMouseEntered
        mouseEnteredLABEL(evt);

    }//GEN-LAST:event_jLabel_droitePMouseEntered

    private void jLabel_droiteMMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel_droiteMMouseEntered
        mouseEnteredLABEL(evt);


    }//GEN-LAST:event_jLabel_droiteMMouseEntered

    private void jLabel_basPMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel_basPMouseEntered
        mouseEnteredLABEL(evt);


    }//GEN-LAST:event_jLabel_basPMouseEntered

    private void jLabel_basMMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel_basMMouseEntered
        mouseEnteredLABEL(evt);


    }//GEN-LAST:event_jLabel_basMMouseEntered

    private void jLabel_gauchePMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel_gauchePMouseEntered
        mouseEnteredLABEL(evt);


    }//GEN-LAST:event_jLabel_gauchePMouseEntered

    private void jLabel_gaucheMMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel_gaucheMMouseEntered
        mouseEnteredLABEL(evt);


    }//GEN-LAST:event_jLabel_gaucheMMouseEntered

    /**
     * Leaving any arrow label runs the shared mouseExitedLABEL.
     */
    private void jLabel_hautPMouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel_hautPMouseExited
        mouseExitedLABEL(evt);


    }//GEN-LAST:event_jLabel_hautPMouseExited

    private void jLabel_hautMMouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel_hautMMouseExited
        mouseExitedLABEL(evt);


    }//GEN-LAST:event_jLabel_hautMMouseExited

    private void jLabel_droitePMouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel_droitePMouseExited
        mouseExitedLABEL(evt);


    }//GEN-LAST:event_jLabel_droitePMouseExited

    private void jLabel_droiteMMouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel_droiteMMouseExited
        mouseExitedLABEL(evt);


    }//GEN-LAST:event_jLabel_droiteMMouseExited

    private void jLabel_basPMouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel_basPMouseExited
        mouseExitedLABEL(evt);


    }//GEN-LAST:event_jLabel_basPMouseExited

    private void jLabel_basMMouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel_basMMouseExited
        mouseExitedLABEL(evt);


    }//GEN-LAST:event_jLabel_basMMouseExited

    private void jLabel_gauchePMouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel_gauchePMouseExited
        mouseExitedLABEL(evt);


    }//GEN-LAST:event_jLabel_gauchePMouseExited

    private void jLabel_gaucheMMouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel_gaucheMMouseExited
        mouseExitedLABEL(evt);


    }//GEN-LAST:event_jLabel_gaucheMMouseExited

    /**
     * When the pointer enters an arrow label that has its own mouse listeners, Swing sends the
     * panel a mouse-exit event, which hides the arrows. formMouseEntered shows them again and
     * resets the cursor, and update(false) refreshes the content without hiding arrows.
     */
    private void mouseEnteredLABEL(MouseEvent evt) {
        if (!p.isSERVEURWEB) {
            formMouseEntered();
            update(false);
        }
    }

    /**
     * Hides every arrow. If the pointer lands back on the panel body, the panel's own enter event
     * shows them again.
     */
    private void mouseExitedLABEL(MouseEvent evt) {
        if (!p.isSERVEURWEB) {
            formMouseExited();
            update(false);
        }
    }
    // Variables declaration//GEN-BEGIN:variables
    private JLabel commandable;
    private JLabel jLabel1;
    /**
     * Carries the type/indice image inside template0 and is shown whenever the template is not 1.
     */
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel5;
    private JLabel jLabel_basM;
    private JLabel jLabel_basP;
    private JLabel jLabel_droiteM;
    private JLabel jLabel_droiteP;
    private JLabel jLabel_gaucheM;
    private JLabel jLabel_gaucheP;
    private JLabel jLabel_hautM;
    private JLabel jLabel_hautP;
    private JPanel jPanel1;
    /**
     * Name text, hidden for display code 2 and 14-point for code 1.
     */
    private JLabel nom;
    /**
     * Holder of jLabel2, visible only when the record's template is not 1.
     */
    private JPanel template0;
    /**
     * Visible only for template 1; its label and two icons keep the content set in initComponents.
     */
    private JPanel template1Zone;
    /**
     * Descriptive text, given a bracketed unit when a conversion map exists; hidden for status
     * display code 2.
     */
    private JLabel valeur;
    // End of variables declaration//GEN-END:variables

    public enum DIRECTION {

        /**
         * Side a resize acts on. HAUT and GAUCHE change the origin as well as the size, while BAS
         * and DROITE change only the size.
         */
        HAUT, BAS, GAUCHE, DROITE
    }
}
