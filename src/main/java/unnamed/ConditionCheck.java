/*
 * Single boolean check, with a shared DefaultConditionCheck available as DEFAULT.
 */
package unnamed;

public interface ConditionCheck {
    DefaultConditionCheck DEFAULT = new DefaultConditionCheck();

    boolean check();
}
