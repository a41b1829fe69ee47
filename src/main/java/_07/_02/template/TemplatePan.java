/*
 * Read-only contract for a template panel: five boolean option getters plus one integer getter.
 */
package _07._02.template;

public interface TemplatePan {

    public boolean isOption1();

    public boolean isOption2();

    public boolean isOption3();

    public boolean isOption4();

    public boolean isOption5();

    public int getAutorisationConsigne();

}
