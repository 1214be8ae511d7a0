package unnamed

/** Another name of MultiRoleAdapter, under which FixtureSeeder builds its database role (kind 3). */
class ExceptionFunnel(target: Any?, kind: Byte) : MultiRoleAdapter(target, kind)
