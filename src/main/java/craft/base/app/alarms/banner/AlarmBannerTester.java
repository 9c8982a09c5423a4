package craft.base.app.alarms.banner;

/**
 * Holds no members and cannot be instantiated.
 */
public class AlarmBannerTester {
  // Do not allow the class to be instantiated.
  private AlarmBannerTester()
  {
  }
}
