package com.raw;

/** Point d'ancrage des fichiers fournis avec le logiciel. */
public class Utils {
}
