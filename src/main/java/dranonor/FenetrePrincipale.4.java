package dranonor;

import _01._01_02_ressource_logique.NomAvance;
import _01._01_02_ressource_logique.NomBasique;
import _01._03_divers.DiversOnglet;
import _01._04_alarme_systeme.AlarmeSystemeOnglet;

import _03._01_gen_utilisateur.GeneralUsersOnglet;
import _03._01_grp_utilisateur.GroupeUsersOnglet;
import _03._01_utilisateur.UsersOnglet;
import _03._02_groupe.GroupeOnglet;
import _03._03_boucle.BoucleOnglet;
import _03._04_general_alarme.GeneralAlarmeOnglet;
import _03._04_lecteur.GacheOnglet;
import _03._05_sirene.SireneOnglet;
import _03._06_boucle_ap.BoucleAPindOnglet;
import _03._07_alarme_contrainte.ContrainteOnglet;

import _04._01_zone.ZoneOnglet;
import _04._02_consigne.PloppppppConsigne;
import _04._03_programmation.CycleOnglet;
import _04._04_vanne3voie.VanneOnglet;
import _04._05_delestage.DelestageOnglet;
import _04._06_tarif_EDF.TarfiEDFOnglet;
import _04._07_tableau.TableauOnglet;

import _05._01_entree_technique.EntreeUniverselle;
import _05._01_entree_technique.GroupeTechniqueOnglet;
import _05._01_general_technique.GeneralTechniqueOnglet;
import _05._02_sortie_universelle.UniversellesOnglet;
import _05._03_scenario.ScenarioOnglet;
import _05._04_calendrier.CalendrierOnglet;
import _05._04_calendrier.GeneralCalendrierOnglet;
import _05._04_sortie_universelleGEN.GeneralUniverselleOnglet;
import _05._05_profil_temporel.ProfilPan;
import _05._06_asservissement_primaire.AsservissementOnglet;
import _05._07_compteur_universel.CompteurOnglet;
import _05._08_timer.TimerV4Onglet;
import _05._09_GroupeCpt.GroupeCptOnglet;
import _05._10.general_cpt.GeneralCPTOnglet;
import _05._10_label_mem.LabelOnglet;

import _06._01_IP.IPOnglet;
import _06._03_notification.NotifOnglet;
import _06._05_GSM.OngletGSM;

import _09_meteo.AnemoInstOnglet;
import _09_meteo.AnemoMoyenOnglet;
import _09_meteo.GirouetteOnglet;
import _09_meteo.HygroOnlget;
import _09_meteo.PluieRainOnglet;
import _09_meteo.PluieTotalOnglet;
import _09_meteo.PollutionOnglet;
import _09_meteo.SondeExtOnglet;
import _09_meteo.SondeLumExtOnglet;
import _09_meteo.UVOnglet;

import _10.all.ExploitationAL;

import _composants.Apropos;
import _internalTool2.Fonction;
import communication.Connexion;
import communication.EnumModeCom;
import communication.Usine;
import java.awt.Component;
import java.awt.Cursor;
import java.util.ResourceBundle;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Main window. Each group tab holds inner panels. When a group tab is shown, its handler passes
 * the singleton of the selected inner panel to actionOnglet. When an inner panel is shown, its own
 * handler calls actionPetitOnglet with that panel and the same singleton. The two mappings must
 * stay paired, e.g. entreeUniverselle always goes with EntreeUniverselle.getInstance().
 */
public final class FenetrePrincipale extends JFrame {
    private JPanel alarmeSysteme;
    private JPanel apIND;
    private JPanel asservissementPrimaire;
    private JTabbedPane autoOnglet;
    private JPanel avance;
    private JPanel basique;
    private JPanel bouclee;
    private JPanel commandeCalendrier;
    private JPanel compteurUniverselle;
    private JPanel consigne;
    private JPanel contrainte;
    private JPanel cptGroupe;
    private JPanel cumulusV3VMode;
    private JPanel delestage;
    private JPanel divers;
    private JTabbedPane energieOnglet;
    private JPanel entreeUniverselle;
    private JPanel evtImplicite;
    private JPanel gache;
    private JPanel generalAlarme;
    private JPanel generalCalendrier;
    private JPanel generalCompteur;
    private JTabbedPane generalOnglet;
    private JPanel generalTechnique;
    private JPanel generalUsers;
    private JPanel girouette;
    private JPanel groupe;
    private JPanel groupeTechnique;
    private JPanel groupeUsers;
    private JPanel gsm;
    private JPanel hygro;
    private JTabbedPane ipOnglet;
    private JPanel ipbasique;
    public JTabbedPane jTabbedPane2;
    private JPanel labelMem;
    private JTabbedPane meteoOnglet;
    private JPanel notif;
    private JPanel pluieRain;
    private JPanel pluieTotal;
    private JPanel pollution;
    private JPanel profilTEMP;
    private JPanel programmation;
    private JPanel scenarios;
    private JPanel sirene;
    private JPanel sondeExt;
    private JPanel sondeLumExt;
    private JPanel sortieUniverselle2;
    private JPanel sortieUniverselleGEN;
    private JPanel tableauEnergitique;
    private JPanel tarifEDF;
    private JPanel timers;
    private JPanel userss;
    private JPanel uv;
    private JPanel ventInsta;
    private JPanel ventMoyen;
    private JTabbedPane volOnglet;
    private JPanel zoneEnergie;

    private void affichageAideComponentShown(java.awt.event.ComponentEvent evt) {
    }

    private void jTextPane1MouseDragged(java.awt.event.MouseEvent evt) {
    }

    private void jTextPane1MouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void jTextPane1MouseExited(java.awt.event.MouseEvent evt) {
    }

    private void jTextPane1MousePressed(java.awt.event.MouseEvent evt) {
    }

    private void jTextPane1MouseReleased(java.awt.event.MouseEvent evt) {
    }

    /**
     * Unlike Open and New, Save As has no connection-state check.
     */
    private void menuEnregistrerSousActionPerformed(
            java.awt.event.ActionEvent evt) {
        Fonction.enregistreSous();
    }

    private void menuOuvrirActionPerformed(java.awt.event.ActionEvent evt) {
        // Open is refused while a connection is in exploitation or apprentissage mode. A null
        // Connexion.com counts as disconnected, and the null test must stay first so that
        // short-circuit evaluation never reads the flags of a null connection.
        if ((Connexion.com != null)
                && (Connexion.com.isExploitation || Connexion.com.isApprentissage))
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("dranonor/traduction")
                    .getString("VEUILLEZ VOUS DÉCONNECTER !"));
        else
            Fonction.ouvrir();
    }

    private void menuNouveauActionPerformed(java.awt.event.ActionEvent evt) {
        // Same gate as for Open: New is refused in exploitation or apprentissage mode and allowed
        // when Connexion.com is null.
        if ((Connexion.com != null)
                && (Connexion.com.isExploitation || Connexion.com.isApprentissage))
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("dranonor/traduction")
                    .getString("VEUILLEZ VOUS DÉCONNECTER !"));
        else
            Fonction.nouveau();
    }

    private void fichierActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Save is not gated on the connection state either.
     */
    private void menuEnregistrerActionPerformed(
            java.awt.event.ActionEvent evt) {
        Fonction.enregistre();
    }

    /**
     * Closing the window goes through fermer rather than straight to disposal.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        fermer();
    }

    /**
     * Each communication menu item opens the same connection dialog and differs only in the
     * EnumModeCom mode passed.
     */
    private void acquerirActionPerformed(java.awt.event.ActionEvent evt) {
        // ACQ
        ouvertureDialConnexion(EnumModeCom.ACQUISITION);
    }

    private void transmettreActionPerformed(java.awt.event.ActionEvent evt) {
        // TRANS
        ouvertureDialConnexion(EnumModeCom.TRANSMISSION);
    }

    private void exploitationActionPerformed(java.awt.event.ActionEvent evt) {
        // EXPLOITATION
        ouvertureDialConnexion(EnumModeCom.EXPLOITATION);
    }

    private void majActionPerformed(java.awt.event.ActionEvent evt) {
        // MISE A JOUR
        ouvertureDialConnexion(EnumModeCom.MISE_A_JOUR);
    }

    private void transmissionUsineActionPerformed(java.awt.event.ActionEvent evt) {
        transmissionUSINE();
    }

    private void decoActionPerformed(java.awt.event.ActionEvent evt) {
        boutonDeco();
    }

    private void jMenuItem7ActionPerformed(java.awt.event.ActionEvent evt) {
        // A new dialog is built on each click. pack runs before setVisible so its size comes from
        // its contents.
        Apropos dial = new Apropos();
        dial.pack();
        dial.setVisible(true);

    }

    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {
        afficherMAJ(true);
    }

    /**
     * Fonction.nouveau2 runs before the connection dialog opens in TRANSMISSION mode. Keep this
     * order so it completes before any transmission starts.
     */
    private void transmissionFabrication() {
        Fonction.nouveau2();
        ouvertureDialConnexion(EnumModeCom.TRANSMISSION);
    }

    /**
     * Fonction.nouveau2 runs first, as in transmissionFabrication.
     */
    private void transmissionUSINE() {
        Fonction.nouveau2();
        // création de la fenêtre
        Usine usine2 = Usine.getinstance();
        // The Usine window is a shared instance and is re-initialised on every call. init comes
        // before setVisible so the window appears already set to TRANSMISSION.
        usine2.init(EnumModeCom.TRANSMISSION);
        usine2.setVisible(true);
    }

    /**
     * Opens the connection dialog in MISE_A_JOUR mode, then marks the request as serial.
     */
    private void miseAjourSerie() {
        ouvertureDialConnexion(EnumModeCom.MISE_A_JOUR);
        // The serial flag is set on the Connexion singleton only after ouvertureDialConnexion has
        // returned.
        Connexion.getinstance().setcliqueSerie(true);
    }

    /**
     * Weather group: ten inner panels, each also with its own handler further down.
     */
    private void meteoOngletComponentShown(java.awt.event.ComponentEvent evt) {
        // The wait cursor is set on jTabbedPane2 for the whole dispatch and reset afterwards,
        // whichever branch ran or when none matched.
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = meteoOnglet.getSelectedComponent();
        // The field is the receiver of equals, so a null selection falls through every branch
        // without a dispatch instead of throwing. A panel missing from this chain gets no
        // actionOnglet call when the group is reopened.
        if (sondeExt.equals(c)) {
            actionOnglet(SondeExtOnglet.getInstance());
        } else if (sondeLumExt.equals(c)) {
            actionOnglet(SondeLumExtOnglet.getInstance());
        } else if (ventMoyen.equals(c)) {
            actionOnglet(AnemoMoyenOnglet.getInstance());
        } else if (ventInsta.equals(c)) {
            actionOnglet(AnemoInstOnglet.getInstance());
        } else if (girouette.equals(c)) {
            actionOnglet(GirouetteOnglet.getInstance());
        } else if (hygro.equals(c)) {
            actionOnglet(HygroOnlget.getInstance());
        } else if (uv.equals(c)) {
            actionOnglet(UVOnglet.getInstance());
        } else if (pollution.equals(c)) {
            actionOnglet(PollutionOnglet.getInstance());
        } else if (pluieRain.equals(c)) {
            actionOnglet(PluieRainOnglet.getInstance());
        } else if (pluieTotal.equals(c)) {
            actionOnglet(PluieTotalOnglet.getInstance());
        }
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    private void autoOngletComponentShown(java.awt.event.ComponentEvent evt) {
        // on affiche le curseur hourglass
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = autoOnglet.getSelectedComponent();
        // Automation group: twelve inner panels. Each mapping must match the one in that panel's
        // own shown handler, e.g. profilTEMP goes with ProfilPan.
        if (generalTechnique.equals(c)) {
            actionOnglet(GeneralTechniqueOnglet.getInstance());
        } else if (entreeUniverselle.equals(c)) {
            actionOnglet(EntreeUniverselle.getInstance());
        } else if (groupeTechnique.equals(c)) {
            actionOnglet(GroupeTechniqueOnglet.getInstance());
        } else if (sortieUniverselleGEN.equals(c)) {
            actionOnglet(GeneralUniverselleOnglet.getInstance());
        } else if (sortieUniverselle2.equals(c)) {
            actionOnglet(UniversellesOnglet.getInstance());
        } else if (scenarios.equals(c)) {
            actionOnglet(ScenarioOnglet.getInstance());
        } else if (generalCalendrier.equals(c)) {
            actionOnglet(GeneralCalendrierOnglet.getInstance());
        } else if (commandeCalendrier.equals(c)) {
            actionOnglet(CalendrierOnglet.getInstance());
        } else if (profilTEMP.equals(c)) {
            actionOnglet(ProfilPan.getInstance());
        } else if (asservissementPrimaire.equals(c)) {
            actionOnglet(AsservissementOnglet.getInstance());
        } else if (timers.equals(c)) {
            actionOnglet(TimerV4Onglet.getInstance());
        } else if (labelMem.equals(c)) {
            actionOnglet(LabelOnglet.getInstance());
        }
        // on replace le curseur en par défaut
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    private void energieOngletComponentShown(java.awt.event.ComponentEvent evt) {
        // on affiche le curseur hourglass
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = energieOnglet.getSelectedComponent();
        // Energy group: ten inner panels, including the counter panels generalCompteur,
        // compteurUniverselle and cptGroupe. Only the last three have no individual shown handler
        // in this class.
        if (zoneEnergie.equals(c)) {
            actionOnglet(ZoneOnglet.getInstance());
        } else if (consigne.equals(c)) {
            actionOnglet(PloppppppConsigne.getInstance());
        } else if (programmation.equals(c)) {
            actionOnglet(CycleOnglet.getInstance());
        } else if (cumulusV3VMode.equals(c)) {
            actionOnglet(VanneOnglet.getInstance());
        } else if (delestage.equals(c)) {
            actionOnglet(DelestageOnglet.getInstance());
        } else if (tarifEDF.equals(c)) {
            actionOnglet(TarfiEDFOnglet.getInstance());
        } else if (tableauEnergitique.equals(c)) {
            actionOnglet(TableauOnglet.getInstance());
        } else if (generalCompteur.equals(c)) {
            actionOnglet(GeneralCPTOnglet.getInstance());
        } else if (compteurUniverselle.equals(c)) {
            actionOnglet(CompteurOnglet.getInstance());
        } else if (cptGroupe.equals(c)) {
            actionOnglet(GroupeCptOnglet.getInstance());
        }
        // on replace le curseur en par défaut
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    private void volOngletComponentShown(java.awt.event.ComponentEvent evt) {
        // on affiche le curseur hourglass
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = volOnglet.getSelectedComponent();
        // Users and alarm group. generalUsers, groupeUsers and generalAlarme are dispatched only
        // from here, while the other seven also have individual handlers.
        if (generalUsers.equals(c)) {
            actionOnglet(GeneralUsersOnglet.getInstance());
        } else if (userss.equals(c)) {
            actionOnglet(UsersOnglet.getInstance());
        } else if (groupeUsers.equals(c)) {
            actionOnglet(GroupeUsersOnglet.getInstance());
        } else if (generalAlarme.equals(c)) {
            actionOnglet(GeneralAlarmeOnglet.getInstance());
        } else if (groupe.equals(c)) {
            actionOnglet(GroupeOnglet.getInstance());
        } else if (bouclee.equals(c)) {
            actionOnglet(BoucleOnglet.getInstance());
        } else if (gache.equals(c)) {
            actionOnglet(GacheOnglet.getInstance());
        } else if (sirene.equals(c)) {
            actionOnglet(SireneOnglet.getInstance());
        } else if (apIND.equals(c)) {
            actionOnglet(BoucleAPindOnglet.getInstance());
        } else if (contrainte.equals(c)) {
            actionOnglet(ContrainteOnglet.getInstance());
        }
        // on replace le curseur en par défaut
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    /**
     * General group: basique, avance, divers and alarmeSysteme map to their singletons here and in
     * their own shown handlers.
     */
    private void generalOngletComponentShown(java.awt.event.ComponentEvent evt) {
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = generalOnglet.getSelectedComponent();
        if (basique.equals(c)) {
            actionOnglet(NomBasique.getInstance());
        } else if (avance.equals(c)) {
            actionOnglet(NomAvance.getInstance());
        } else if (divers.equals(c)) {
            actionOnglet(DiversOnglet.getInstance());
        } else if (alarmeSysteme.equals(c)) {
            actionOnglet(AlarmeSystemeOnglet.getInstance());
        } else if (!evtImplicite.equals(c)) {
            jTabbedPane2.setCursor(Cursor.getDefaultCursor());
        }
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    private void jTabbedPane2ComponentShown(java.awt.event.ComponentEvent evt) {

    }

    /**
     * The debug window belongs to the singleton instance, not necessarily to this frame.
     */
    private void debugUsineActionPerformed(java.awt.event.ActionEvent evt) {
        // ouverture fenetre de debug usine
        FenetrePrincipale.getInstance().coDebug.setVisible(true);
    }

    private void utilisateurActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void entreeUniverselleComponentShown(
            java.awt.event.ComponentEvent evt) {
        // Inner-panel handlers pass the panel together with its singleton. The pairing must match
        // the group handler above.
        actionPetitOnglet(entreeUniverselle, EntreeUniverselle.getInstance());
    }

    private void sortieUniverselle2ComponentShown(
            java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(sortieUniverselle2, UniversellesOnglet.getInstance());
    }

    private void scenariosComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(scenarios, ScenarioOnglet.getInstance());
    }

    private void commandeCalendrierComponentShown(
            java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(commandeCalendrier, CalendrierOnglet.getInstance());
    }

    private void profilTEMPComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(profilTEMP, ProfilPan.getInstance());
    }

    private void asservissementPrimaireComponentShown(
            java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(asservissementPrimaire,
                AsservissementOnglet.getInstance());
    }

    private void labelMemComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(labelMem, LabelOnglet.getInstance());
    }

    private void timersComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(timers, TimerV4Onglet.getInstance());
    }

    private void basiqueComponentShown(java.awt.event.ComponentEvent evt) {
        // Same pairing as in generalOngletComponentShown.
        actionPetitOnglet(basique, NomBasique.getInstance());
    }

    private void avanceComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(avance, NomAvance.getInstance());
    }

    private void diversComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(divers, DiversOnglet.getInstance());
    }

    /**
     * Same pairing as in volOngletComponentShown.
     */
    private void userssComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(userss, UsersOnglet.getInstance());
    }

    private void groupeComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(groupe, GroupeOnglet.getInstance());
    }

    private void boucleeComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(bouclee, BoucleOnglet.getInstance());
    }

    private void gacheComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(gache, GacheOnglet.getInstance());
    }

    private void sireneComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(sirene, SireneOnglet.getInstance());
    }

    private void apINDComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(apIND, BoucleAPindOnglet.getInstance());
    }

    private void contrainteComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(contrainte, ContrainteOnglet.getInstance());

    }

    private void zoneEnergieComponentShown(java.awt.event.ComponentEvent evt) {
        // Same pairing as in energieOngletComponentShown.
        actionPetitOnglet(zoneEnergie, ZoneOnglet.getInstance());
    }

    private void consigneComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(consigne, PloppppppConsigne.getInstance());

    }

    private void programmationComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(programmation, CycleOnglet.getInstance());
    }

    private void cumulusV3VModeComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(cumulusV3VMode, VanneOnglet.getInstance());
    }

    private void delestageComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(delestage, DelestageOnglet.getInstance());
    }

    private void tarifEDFComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(tarifEDF, TarfiEDFOnglet.getInstance());
    }

    private void tableauEnergitiqueComponentShown(
            java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(tableauEnergitique, TableauOnglet.getInstance());
    }

    private void sondeExtComponentShown(java.awt.event.ComponentEvent evt) {
        // Same pairing as in meteoOngletComponentShown.
        actionPetitOnglet(sondeExt, SondeExtOnglet.getInstance());
    }

    private void sondeLumExtComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(sondeLumExt, SondeLumExtOnglet.getInstance());
    }

    private void ventMoyenComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(ventMoyen, AnemoMoyenOnglet.getInstance());
    }

    private void ventInstaComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(ventInsta, AnemoInstOnglet.getInstance());

    }

    private void girouetteComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(girouette, GirouetteOnglet.getInstance());

    }

    private void hygroComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(hygro, HygroOnlget.getInstance());
    }

    private void uvComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(uv, UVOnglet.getInstance());
    }

    private void pollutionComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(pollution, PollutionOnglet.getInstance());
    }

    private void pluieRainComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(pluieRain, PluieRainOnglet.getInstance());
    }

    private void pluieTotalComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(pluieTotal, PluieTotalOnglet.getInstance());
    }

    private void ipOngletComponentShown(java.awt.event.ComponentEvent evt) {
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = ipOnglet.getSelectedComponent();
        // IP group: three inner panels. gsm is dispatched only from here, while ipbasique and
        // notif also have their own handlers.
        if (ipbasique.equals(c)) {
            actionOnglet(IPOnglet.getInstance());
        } else if (notif.equals(c)) {
            actionOnglet(NotifOnglet.getInstance());
        } else if (gsm.equals(c)) {
            actionOnglet(OngletGSM.getInstance());
        }
        // on replace le curseur en par défaut
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Same pairing as in ipOngletComponentShown.
     */
    private void notifComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(notif, NotifOnglet.getInstance());
    }

    private void ipbasiqueComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(ipbasique, IPOnglet.getInstance());

    }

    /**
     * This group has a single panel, so it dispatches ExploitationAL with no selection test.
     */
    private void explOngletComponentShown(java.awt.event.ComponentEvent evt) {
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        actionOnglet(ExploitationAL.getInstance());
        // on replace le curseur en par défaut
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());

    }

}
