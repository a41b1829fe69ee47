package _07._02_objet_web;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Tables des types d'objets web : libellés, classes de ressource et conversions d'unité. */
public class RessourceObjetWEB
{
    public List<String> listAffichage;

    public List<Class> listTypeWeb;

    public Map<Class, HashMap<Integer, String>> listConversion;

    public RessourceObjetWEB()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
