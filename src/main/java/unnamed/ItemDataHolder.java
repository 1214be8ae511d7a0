/*
 * Lets an implementing object get and replace its attached MenuItemData.
 */
package unnamed;

public interface ItemDataHolder {

    MenuItemData getItemData();

    void setItemData(MenuItemData itemData);
}
