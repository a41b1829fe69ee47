/*
 * Reads and writes a general meter's mode and unit using the same bit layout and enums as the
 * universal counter, and publishes type 50 both as its KNX/EnOcean input code and as its analogue
 * output code.
 */
package ressources2;

import _installation.Installation;

/**
 * Compteur général. Mot 0 comme un compteur universel : bit 0 mode de fonctionnement, bits 4-5
 * unité. Codes : type 50 (entrée et valeur analogique).
 */
public class CptGeneral extends RessourceAffectee
{
    public CptGeneral(int indice)
    {
        super(indice, null);
    }

    public CompteurV4.EnumModeFonctionnement getModeFonctionnement()
    {
        // The single bit selects DIRECT (0) or IMPULSIONNEL (1), so every stored value maps to a
        // constant.
        return CompteurV4.EnumModeFonctionnement.values()[getBitsRessource(0, 0, 1)];
    }

    public CompteurV4.EnumUnite getUNITE()
    {
        // Two bits give 0-3, one per unit; for example, bits 4-5 equal to 2 read as KWH.
        return CompteurV4.EnumUnite.values()[getBitsRessource(0, 4, 2)];
    }

    public void setModeFonctionnement(CompteurV4.EnumModeFonctionnement mode)
    {
        // Ordinals are stored as they are, so reordering the shared enums would change the meaning
        // of words already written.
        setBitsRessource(0, 0, 1, mode.ordinal());
    }

    public void setUNITE(CompteurV4.EnumUnite unite)
    {
        setBitsRessource(0, 4, 2, unite.ordinal());
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        return SousRessourceAffectee.code(getIndice(), 50);
    }

    @Override
    public int getTypeAndIndiceSortieAnal()
    {
        // Same code as the input, because the meter and its value share one index and type.
        return SousRessourceAffectee.code(getIndice(), 50);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(CptGeneral.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(CptGeneral.class, getIndice(), indice, val);
    }
}
