package update4;

/** Gestionnaire de mise à jour du logiciel embarqué. */
public class Update4 {
}
