package appareil;

import ressources2.VariableActionV4;

/** Fichier des paramètres IP de la centrale (profils, supervision, équipements IP). */
public class FichierIP {

    public static class OBJET {

        public int getAfficheNom() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setAfficheNom(int valeur) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public int getAfficheStatut() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setAfficheStatut(int valeur) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public int getAutoriserConsigne() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setAutoriserConsigne(int valeur) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public int isCommandable() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setCommandable(int valeur) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public int getConversion_unite() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setConversion_unite(int valeur) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public int getCouleur() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setCouleur(int valeur) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public int getHauteur() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setHauteur(int valeur) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public int getIndice() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setIndice(int valeur) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public int getLargueur() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setLargueur(int valeur) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public int getTansparence() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setTansparence(int valeur) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public int getTemplate() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setTemplate(int valeur) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public int getTemplateAll() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setTemplateALL(int valeur) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public int getType() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setType(int valeur) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public int getX() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setX(int valeur) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public int getY() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setY(int valeur) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isOptionTemplate1() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setOptionTemplate1(boolean b) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setOptionTemplate2(boolean b) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setOptionTemplate3(boolean b) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setOptionTemplate4(boolean b) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setOptionTemplate5(boolean b) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isVide() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setVide(boolean b) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isVisible() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void setVisible(boolean b) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class FILTRAGE_DRANONOR {

        public boolean isAlarmeSysteme() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isAp() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isAsservissements() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isBoucle() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isCalendrier() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isCompteurs() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isConsigne() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isContrainte() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isCptGr() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isDelestage() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isDiagnostique() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isDivers() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isDroitDranonorPossible() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isEdf() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isEenOcean() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isExploitation() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isGSm_GPRS() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isGenIP() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isGeneralAlarme() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isGeneralCalendrier() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isGeneralCompteur() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isGeneralTechnnique() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isGirouette() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isGroupe() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isGroupeTechnique() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isGroupeUtilisateur() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isHygro() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isIpBasique() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isLabel() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isLecteur() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isNommageAvance() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isNommageBasique() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isNotif() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isOregon() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isPluieRain() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isPluieTotal() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isPollution() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isProfilTemporel() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isProfilUC() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isProgrammation() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isProtocoleHTTP() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isRadio() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isReseaux() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isScenario() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isSirene() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isSondeExt() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isSondeLum() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isStatistique() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isTableauBord() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isTechnique() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isTimer() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isUniverselles() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isUniversellesVert() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isUtilisateur() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isUtilisateurGeneral() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isUv() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isVanne() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isVentInst() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isVentMoyen() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isVideAuto() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isVideEnergie() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isVideGeneral() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isVideIP() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isVideMeteo() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isVideReseau() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isVideSupervision() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isVideTechno() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isVideVol() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isZone() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean iseFilaire() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean iseKNX() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean iseX10() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public boolean isgeneralSupervision() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class PROFIL_INCONNU {

        public FILTRAGE_DRANONOR getFiltrage_dranonor() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class PROFIL_CONNEXION extends PROFIL_INCONNU {

        public int getInfo() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public String getNom() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public NAVIGATEUR_WEB getNavigateur_web() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public byte[] tobyteTab() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class NAVIGATEUR_WEB {

        public GROUPE_PAGE getGroupePage(int indice) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public PHONE getPhone() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public TAB getTab() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class GROUPE_PAGE {

        public int getInfo() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class PHONE {

        public PAGE_PHONE getPages_phone(int indice) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class PAGE_PHONE {

        public PAGE_OBJET getPage_objet_phone() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class TAB {

        public PAGE_TAB getPages_tab(int indice) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class PAGE_TAB {

        public String getNom() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public int getGroupe() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public int getType() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public PAGE_OBJET getPage_objet_tab() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public PAGE_WEBVIEW getPage_webview_tab() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class PAGE_OBJET {

        public OBJET getObjets(int indice) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class PAGE_WEBVIEW {

        public String getURL() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class PARAM_IP_DEVICE {

        public VariableActionV4 getVariableAction(int indice) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class EQUIPEMENT_IP {

        public PARAM_IP_DEVICE getParam_IPDevice() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public byte[] tobyteTab() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class WIDGET {

        public PARAM_IP_DEVICE getIp_Device(int indice) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public byte[] tobyteTab() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class DYNDNS {

        public boolean isActif() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class CONFIG_GENERALE {

        public DYNDNS getDyndns() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public PARAM_IP_DEVICE getSupervisionIP() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public byte[] tobyteTab() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public static class BLOC {

        public byte[] tobyteTab() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public int[] statAssocieeAressource;

    public EQUIPEMENT_IP getCams(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public EQUIPEMENT_IP getMics(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public EQUIPEMENT_IP getHPs(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public EQUIPEMENT_IP getUnivs(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public EQUIPEMENT_IP getSip() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public EQUIPEMENT_IP getPortierVideo() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public WIDGET getWidgets(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getWidgetsSpec(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public CONFIG_GENERALE getConfig_generale() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public PROFIL_INCONNU getProfils_inconnu() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public PROFIL_CONNEXION getProfils_utilisateur(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public PROFIL_CONNEXION getProfils_utilisateurVrai(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getCompte_sms_via_email() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getCompte_sms_via_ip() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getCompte_telesurveilleur() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getCycles(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getDranonor() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getGsm_gprs() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getInfo_objetARM() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getModbus() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getProfilUDD(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getRessource_ip_dyn() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getSortiesip(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getStats(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getStockage() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getSyslog() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getUdd(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BLOC getUtilisateurs(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public byte[] tobyteTab() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
