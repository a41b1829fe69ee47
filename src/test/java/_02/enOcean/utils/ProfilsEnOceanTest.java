/*
 * Checks the EnOcean profile descriptions and commands against example telegrams. Profiles are
 * fetched from the EEPRegistry singleton by RORG, function and type. Each 4BS example word is
 * decoded by the local mesure helpers, using the offset, size, raw range and scale that the
 * profile declares. The other tests check command byte arrays, learn telegrams, panels built on a
 * stored command, and the profile and equipment registries. The unit bank is set up once, before
 * any test runs.
 */
package _02.enOcean.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _02.enOcean.EnumerationEnOcean.TYPE_FONCTION_ENOCEAN;
import _02.enOcean.equipement.EquipementEnOceanRegistryANAL;
import _02.enOcean.equipement.EquipementEnOceanRegistryTOR;
import _02.enOcean.equipement.Eltako_volet_tor_pan;
import _02.enOcean.equipement.Equipement_EnOcean_Eltako_variation_tap;
import _02.enOcean.equipement.Equipement_EnOcean_Generique_D20500;
import _02.enOcean.equipement.Equipement_EnOcean_UbiWizz_tete_thermostatique;
import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.A5.A504.MultiFonction;
import _02.enOcean.utils.A5.A538.CommandeA53808_02_Eltako;
import _02.enOcean.utils.A5.A538.CommandeA53808_02_Eltako_anal_tap;
import _02.enOcean.utils.A5.A538.CommandeA53808_02_Eltako_tap;
import _02.enOcean.utils.A5.A53F.CommandeA53F7F_eltako_volet;
import _02.enOcean.utils.A5.A53F.CommandeA53F7F_eltako_volet_tap;
import _02.enOcean.utils.D2.CommandeD2_01_XX_MicroModule_nodOn2ch;
import _02.enOcean.utils.D2.CommandeD2_05_00_Generique;
import _02.enOcean.utils.D2.CommandeD2_05_00_GeneriquePAN;
import _02.enOcean.utils.D2.D20100;
import _02.enOcean.utils.D2.VLDAction;
import _02.enOcean.utils.F6.CommandeF6_02_01_Volet_NodON;
import _02.enOcean.utils.F6.F60201;
import _02.enOcean.utils.F6.RPSAction;

import dranonor.BanqueUnite;
import dranonor.MainPrincipal;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Profils EnOcean : décodage des exemples de télégrammes, échelles, commandes, registres. */
class ProfilsEnOceanTest {

    @BeforeAll
    static void unites() {
        // The bank is created only when it is still null, so one already set in this JVM, for
        // example by another test class, is kept.
        if (MainPrincipal.BANQUE_UNITE == null) {
            MainPrincipal.BANQUE_UNITE = new BanqueUnite();
        }
    }

    private static EEP eep(int rorg, int func, int type) {
        // Narrowing to byte keeps the bit pattern, so 0xA5 becomes a negative byte with the same
        // bits the registry keys on.
        return EEPRegistry.getInstance().getEEP(new EEPIdentifier(new Rorg((byte) rorg), (byte) func, (byte) type));
    }

    /** valeur d'une mesure lue dans le mot 4BS DB3..DB0 (décalage 0 = DB3.7) selon sa description */
    private static double mesure(long mot, int offset, int size, float brutDebut, float brutFin, float debut, float fin) {
        // Bits are counted from DB3.7 as offset 0 in the 32-bit word. For offset 8, size 8 (DB2)
        // on 0x007D7D08: the word is shifted right by 32-8-8 = 16 and masked with 0xFF, giving
        // 0x7D = 125.
        long brut = (mot >> (32 - offset - size)) & ((1L << size) - 1);
        // Maps the raw range linearly onto the scale. When brutDebut > brutFin, the scale runs
        // downward, which is how inverted sensors decode. The arithmetic is floating point, so a
        // zero-width raw range gives infinity or NaN instead of throwing.
        return debut + (brut - brutDebut) * (fin - debut) / (brutFin - brutDebut);
    }

    private static double mesure(MultiFonction m, TYPE_FONCTION_ENOCEAN f, long mot) {
        // Reads every field of the description of function f from the multi-function profile.
        return mesure(mot, m.getOffset(f), m.getSize(f), m.getValidRangeDebut(f), m.getValidRangeFin(f), m.getScaleDebut(f), m.getScaleFin(f));
    }

    @Test
    void mesuresDesCapteursA5() {
        MultiFonction a50401 = (MultiFonction) eep(0xA5, 0x04, 0x01);
        MultiFonction a50402 = (MultiFonction) eep(0xA5, 0x04, 0x02);
        for (MultiFonction m : new MultiFonction[]{a50401, a50402}) {
            // DB2 = DB1 = 0x7D = 125, and DB0 = 0x08 sets the 4BS learn bit DB0.3, marking a data
            // telegram. 125 giving 50 % and 250 giving 100 % fits a humidity slope of 0.4 % per
            // step from 0.
            assertEquals(50, mesure(m, TYPE_FONCTION_ENOCEAN.HUMIDITE, 0x007D7D08L), 1e-3);
            assertEquals(20, mesure(m, TYPE_FONCTION_ENOCEAN.TEMPERATURE, 0x007D7D08L), 1e-3);
            assertEquals(100, mesure(m, TYPE_FONCTION_ENOCEAN.HUMIDITE, 0x00FAFA08L), 1e-3);
        }
        // With 125 giving 20 and 250 giving 40, A5-04-01 covers 0 to 40 °C at 0.16 °C per step.
        assertEquals(40, mesure(a50401, TYPE_FONCTION_ENOCEAN.TEMPERATURE, 0x00FAFA08L), 1e-3);
        // With 125 giving 20 and 250 giving 60, A5-04-02 has a slope of 0.32 and starts at -20 °C.
        assertEquals(60, mesure(a50402, TYPE_FONCTION_ENOCEAN.TEMPERATURE, 0x00FAFA08L), 1e-3);
        // pas d'un point brut x1024 : dixièmes de degré, pour cent
        assertEquals(1638, a50401.getValeurPoint(TYPE_FONCTION_ENOCEAN.TEMPERATURE));
        // Temperature: 0.16 °C is 1.6 tenths, times 1024 gives 1638.4, and 1638 is expected.
        // Humidity: 0.4 × 1024 = 409.6, and 409 is expected. The point value is therefore
        // truncated, not rounded.
        assertEquals(409, a50401.getValeurPoint(TYPE_FONCTION_ENOCEAN.HUMIDITE));
        // Functions come back in this order: humidity first, then temperature.
        assertEquals(java.util.Arrays.asList(TYPE_FONCTION_ENOCEAN.HUMIDITE, TYPE_FONCTION_ENOCEAN.TEMPERATURE), a50401.getFonctions());
        // A multi-function profile rejects the accessors that take no function.
        assertThrows(UnsupportedOperationException.class, () -> ((A5) a50401).getOffset());

        // A5-04-03 : humidité sur DB3, température sur 10 bits de DB2.1 à DB1.0
        MultiFonction a50403 = (MultiFonction) eep(0xA5, 0x04, 0x03);
        // Raw 0x80 = 128 on DB3 does not land exactly on 50 %, hence the 0.2 tolerance.
        assertEquals(50, mesure(a50403, TYPE_FONCTION_ENOCEAN.HUMIDITE, 0x80000008L), 0.2);
        // 0x3FF = 1023 sets all ten temperature bits, which decodes to the top of the scale.
        assertEquals(60, mesure(a50403, TYPE_FONCTION_ENOCEAN.TEMPERATURE, 0x0003FF08L), 1e-3);

        // A5-30-03 : température inversée (FF = 0 °C, 00 = 40 °C), bit de réveil en 19
        MultiFonction a53003 = (MultiFonction) eep(0xA5, 0x30, 0x03);
        // DB2 = 0xFF decodes to 0 and DB2 = 0 decodes to 40, so the raw range runs downward.
        assertEquals(0, mesure(a53003, TYPE_FONCTION_ENOCEAN.TEMPERATURE, 0x00FF0008L), 1e-3);
        assertEquals(40, mesure(a53003, TYPE_FONCTION_ENOCEAN.TEMPERATURE, 0x00001008L), 1e-3);
        // Offset 19 with size 1 shifts by 32-19-1 = 12, so the 0x1000 in this word sets the wake
        // bit, read as 1.
        assertEquals(1, mesure(a53003, TYPE_FONCTION_ENOCEAN.TOR_automatisme, 0x00801008L), 1e-3);
        assertTrue(a53003.isSeuilHaut(TYPE_FONCTION_ENOCEAN.TEMPERATURE));
        // 40 °C over 255 steps is 0.1569 °C, or 1.569 tenths; times 1024 gives 1606.3, kept as
        // 1606.
        assertEquals(1606, a53003.getValeurPoint(TYPE_FONCTION_ENOCEAN.TEMPERATURE));
        assertEquals(400, a53003.getPointHestia(TYPE_FONCTION_ENOCEAN.TEMPERATURE));

        // A5-07-03 : luminosité sur 10 bits, présence en DB0.7
        MultiFonction a50703 = (MultiFonction) eep(0xA5, 0x07, 0x03);
        // DB0 = 0x88 carries the presence bit DB0.7 together with the learn bit DB0.3.
        assertEquals(1000, mesure(a50703, TYPE_FONCTION_ENOCEAN.LUMINISOTE, 0x00FA0088L), 1e-3);
        assertEquals(1, mesure(a50703, TYPE_FONCTION_ENOCEAN.TOR_automatisme, 0x00FA0088L), 1e-3);
        // A point value of 1024 is one unit per raw step.
        assertEquals(1024, a50703.getValeurPoint(TYPE_FONCTION_ENOCEAN.LUMINISOTE));

        // A5-09-04 : humidité, gaz, température
        MultiFonction a50904 = (MultiFonction) eep(0xA5, 0x09, 0x04);
        // One word holds three measures: DB3 0x64 = 100 gives 50 % (0.5 per step), DB2 0x28 = 40
        // gives 400 ppm (10 per step), and DB1 0x80 = 128 gives 25.6 °C (0.2 per step).
        assertEquals(50, mesure(a50904, TYPE_FONCTION_ENOCEAN.HUMIDITE, 0x64288008L), 1e-3);
        assertEquals(400, mesure(a50904, TYPE_FONCTION_ENOCEAN.GAZ, 0x64288008L), 1e-3);
        assertEquals(25.6, mesure(a50904, TYPE_FONCTION_ENOCEAN.TEMPERATURE, 0x64288008L), 1e-3);
        // Point values repeat these steps × 1024: 10 × 1024 = 10240 for gas and 0.5 × 1024 = 512
        // for humidity.
        assertEquals(10240, a50904.getValeurPoint(TYPE_FONCTION_ENOCEAN.GAZ));
        assertEquals(512, a50904.getValeurPoint(TYPE_FONCTION_ENOCEAN.HUMIDITE));
        assertEquals(2048, ((MultiFonction) eep(0xA5, 0x09, 0x02)).getValeurPoint(TYPE_FONCTION_ENOCEAN.TEMPERATURE));

        // profils à une mesure : A5-02-05 inversé sur DB1, A5-02-30 sur 10 bits
        A5 a50205 = (A5) eep(0xA5, 0x02, 0x05);
        // DB1 = 0 on this inverted profile decodes to its upper end, 40.
        assertEquals(40, mesure(0x00000008L, a50205.getOffset(), a50205.getSize(), a50205.getValidRangeDebut(), a50205.getValidRangeFin(), a50205.getScaleDebut(), a50205.getScaleFin()), 1e-3);
        assertTrue(a50205.isSeuilHaut());
        assertEquals(400, a50205.getPointHestia());
        assertEquals(1606, a50205.getValeurPoint());
        A5 a50230 = (A5) eep(0xA5, 0x02, 0x30);
        // All ten bits set (0x3FF) decode to -40, so A5-02-30 is inverted as well.
        assertEquals(-40, mesure(0x0003FF08L, a50230.getOffset(), a50230.getSize(), a50230.getValidRangeDebut(), a50230.getValidRangeFin(), a50230.getScaleDebut(), a50230.getScaleFin()), 1e-3);
        assertEquals("Gas Sensor 0 to 2000 ppm", eep(0xA5, 0x09, 0x08).getDescription());
    }

    @Test
    void commandesEtApprentissages() {
        CommandeA53808_02_Eltako var = new CommandeA53808_02_Eltako();
        var.setValDefault(true);
        // Index 2 holds the percentage (0x64 = 100) and index 3 the command 0x02. ON and OFF
        // differ by the low bit of index 0: 0x09 against 0x08.
        assertArrayEquals(new int[]{0x09, 0x00, 0x64, 0x02}, var.getDataON());
        var.setValDefault(false);
        assertArrayEquals(new int[]{0x08, 0x00, 0x00, 0x02}, var.getDataOFF());
        CommandeA53808_02_Eltako relu = new CommandeA53808_02_Eltako();
        relu.setData(new int[]{0x09, 0x05, 0x32, 0x02});
        // invertData returns the array set through setData, in the same order.
        assertArrayEquals(new int[]{0x09, 0x05, 0x32, 0x02}, relu.invertData());
        // The description reads 0x32 = 50 as the percentage and index 1, 0x05, as the time in
        // seconds.
        assertEquals("Variation 50% en 5s", relu.getDescriptionForDataON());

        // télégrammes d'apprentissage fixes, DB3 en tête
        assertArrayEquals(new int[]{0xE0, 0x40, 0x0D, 0x80}, new CommandeA53808_02_Eltako_tap().getDataApprentissage());
        // This learn array is longer than four bytes, so only its first four are compared.
        assertArrayEquals(new int[]{0xE0, 0x40, 0x0D, 0x80}, java.util.Arrays.copyOf(new CommandeA53808_02_Eltako_anal_tap().getDataApprentissage(), 4));
        assertArrayEquals(new int[]{0xFF, 0xF8, 0x0D, 0x80}, new CommandeA53F7F_eltako_volet_tap().getDataApprentissage());

        // VLD : [commande, canal, valeur]
        CommandeD2_01_XX_MicroModule_nodOn2ch deuxCanaux = new CommandeD2_01_XX_MicroModule_nodOn2ch();
        deuxCanaux.setValDefault(true);
        deuxCanaux.setChannel(1);
        assertArrayEquals(new int[]{0x01, 0x01, 0x64}, deuxCanaux.getDataON());
        // setChannel(1) is described as "Channel 2", so the description is 1-based.
        assertEquals("Channel 2 ON", deuxCanaux.getDescriptionForDataON());
        deuxCanaux.setChannel(-5);
        // A negative channel is clamped to 0.
        assertEquals(0, deuxCanaux.getChannel());
        D20100 prise = (D20100) eep(0xD2, 0x01, 0x00);
        assertEquals("ON", prise.getActionForData(new int[]{1, 1, 1}, 0).toString());
        // An unrecognised payload returns the shared AUCUNE instance, which assertSame checks by
        // identity.
        assertSame(VLDAction.AUCUNE, prise.getActionForData(new int[]{9, 9, 9}, 0));

        CommandeD2_05_00_Generique volet = new CommandeD2_05_00_Generique();
        assertEquals(0x01, volet.getDataAnal()[0]);
        volet.setValDefault();
        volet.setChannel(2);
        volet.setPosition(50);
        // With channel 2 and position 50: 0x21 matches channel 2 in the high nibble and command 1
        // in the low nibble, and 0x32 = 50 sits at index 3.
        assertArrayEquals(new int[]{0x21, 0x00, 0x7F, 0x32}, java.util.Arrays.copyOf(volet.getDataAnal(), 4));
        assertEquals("Channel 3", volet.getDescriptionForDataAnal());
        assertEquals("Volet", eep(0xD2, 0x05, 0x00).getDescription());

        // RPS : ON = descente (bas de bascule A), OFF = montée ; actions nommées
        CommandeF6_02_01_Volet_NodON rps = new CommandeF6_02_01_Volet_NodON();
        assertArrayEquals(new int[]{F60201.AI}, rps.getDataON().clone());
        assertArrayEquals(new int[]{F60201.A0}, rps.getDataOFF().clone());
        F60201 bascule = (F60201) eep(0xF6, 0x02, 0x01);
        // The RPS byte 0x30 decodes to the action whose short text is "A 0".
        assertEquals("A 0", bascule.getActionForData(0x30).getTexteCourt());
        // An unknown byte 0x99 gives the action whose text is textSpe.
        assertEquals(RPSAction.textSpe, bascule.getActionForData(0x99).toString());
    }

    @Test
    void panneauxDesCommandesOuvertsSurLaDonneeEnregistree() {
        // volet temporisé : une durée de 200 s reste de 200 s à l'ouverture du panneau
        CommandeA53F7F_eltako_volet volet = new CommandeA53F7F_eltako_volet();
        volet.setData(new int[]{0x08, 0x01, 200, 0x00});
        // The panel is built only for its side effect on volet. Building it must leave the stored
        // duration at index 2 unchanged.
        new Eltako_volet_tor_pan(volet, true);
        assertEquals(200, volet.getByte(2));

        // volet D2-05-00 : un canal hors de la liste (5) s'ouvre et reste tel qu'il est
        CommandeD2_05_00_Generique d2 = new CommandeD2_05_00_Generique();
        d2.setChannel(4);
        new CommandeD2_05_00_GeneriquePAN(d2);
        // Channel 4 appears as 5 in the panel, which lies outside its list. The panel must still
        // leave the channel as it is.
        assertEquals(4, d2.getChannel());
    }

    @Test
    void registresDesProfilsEtDesEquipements() {
        EEP a53808 = eep(0xA5, 0x38, 0x08);
        // The registry returns the same instance on each lookup.
        assertSame(a53808, eep(0xA5, 0x38, 0x08));
        assertEquals("A5-38-08", a53808.toStringCourt());
        assertEquals("0x08 Variateur", a53808.toString());
        // An identifier that is not registered returns null.
        assertNull(eep(0xA5, 0x38, 0x09));
        assertEquals(1, EEPRegistry.getInstance().getListEEPForRORG(new Rorg((byte) 0xF6)).size());
        assertEquals(2, EEPRegistry.getInstance().getListEEPForRORG(new Rorg((byte) 0xD2)).size());
        // Counts the A5 profiles whose function is 0x02.
        assertEquals(25, EEPRegistry.getInstance().getListEEPForRORG(A5.RORG).stream().filter(e -> e.getEEPIdentifier().getFunction() == 0x02).count());

        EquipementEnOceanRegistryANAL anal = EquipementEnOceanRegistryANAL.getInstance();
        assertTrue(anal.getEquipementANALFromCode(0, eep(0xD2, 0x05, 0x00)) instanceof Equipement_EnOcean_Generique_D20500);
        // tête thermostatique : même code 3 que le variateur, distinguée par son profil
        assertTrue(anal.getEquipementANALFromCode(3, eep(0xA5, 0x20, 0x01)) instanceof Equipement_EnOcean_UbiWizz_tete_thermostatique);
        assertTrue(anal.getEquipementANALFromCode(3, a53808) instanceof Equipement_EnOcean_Eltako_variation_tap);
        // The TOR registry maps code 4 to the same equipment class as code 3 with A5-38-08 in the
        // ANAL registry.
        assertTrue(EquipementEnOceanRegistryTOR.getInstance().getEquipementFromCode(4) instanceof Equipement_EnOcean_Eltako_variation_tap);
    }
}
