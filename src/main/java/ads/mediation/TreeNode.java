/*
 * Contract for a tree node with parent and child links, level, depth and size, plus visibility,
 * expansion and selection state, and a listener and adapter the node can refresh.
 */
package ads.mediation;

import java.util.List;

public interface TreeNode {
   List<TreeNode> getChildren();

   TreeNode getParent();

   int getLevel();

   long getId();

   long getSize();

   void setState(boolean visible, boolean parentChanged);

   void setListener(TreeNodeListener listener);

   void collapse();

   void addChild(TreeNode child);

   void setVisible(boolean visible);

   public boolean isVisible();

   int getChildCount();

   boolean isExpandable();

   int getDepth();

   TreeNode getNextSibling();

   void setSelected(boolean selected);

   void select();

   void setAdapter(TreeNodeAdapter adapter);

   void refresh();

   void removeChild(TreeNode child);

   void clear();
}
