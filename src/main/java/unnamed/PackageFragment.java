/*
 * Base descriptor for one package inside a module. The constructor names it by the last segment of
 * its qualified name, or by the shared root name for the root package. It also builds once the
 * description string that toString returns, and visitors reach it through visitPackageFragment.
 */
package unnamed;

import java.util.Objects;

public abstract class PackageFragment extends NonRootDescriptor implements PackageFragmentNode {
    public final PackageName fqName;
    public final String description;

    public PackageFragment(ModuleNode module, PackageName fqName) {
        // Both arguments are null-checked before use, since the root package has no short name of
        // its own.
        super(Objects.requireNonNull(module), JournalMode.EMPTY,
                Objects.requireNonNull(fqName).raw.isRoot() ? RawPackageName.ROOT : fqName.raw.shortName(), SourceInfo.NONE);
        this.fqName = fqName;
        this.description = "package " + fqName + " of " + module;
    }

    @Override
    public final ModuleNode getContainingModule() {
        DescriptorNode containingModule = super.getContainingModule();
        // Throws NullPointerException if there is no parent, before the cast to ModuleNode.
        containingModule.getClass();
        return (ModuleNode) containingModule;
    }

    @Override
    public final Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visitPackageFragment(this, data);
    }

    @Override
    public SourceInfo getSource() {
        return SourceInfo.NONE;
    }

    @Override
    public String toString() {
        return this.description;
    }
}
