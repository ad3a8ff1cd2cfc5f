/* Stand-in for the BASIC-for-Android runtime's B4AClass: what a generated class offers to the
 * runtime (its BA, whether it was initialized); ImplB4AClass is the base that classes extend. */
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    boolean IsInitialized();

    BA getActivityBA();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        public BA getBA() {
            return ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        /** The BA of the activity that the class lives in (the process's current one), else its own. */
        public BA getActivityBA() {
            if (ba == null)
                return null;
            if (ba.activity != null)
                return ba;
            if (ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
                return ba.sharedProcessBA.activityBA.get();
            return ba;
        }
    }
}
