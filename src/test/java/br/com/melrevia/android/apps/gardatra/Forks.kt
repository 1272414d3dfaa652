package br.com.melrevia.android.apps.gardatra

import app.repository.DataLayerTest
import br.com.melrevia.android.apps.gardatra.model.MyObjectBoxTest
import br.com.melrevia.android.apps.gardatra.ui.PresentersTest
import br.com.melrevia.android.apps.gardatra.ui.splash.SplashPresenterTest
import org.junit.runner.RunWith
import org.junit.runners.Suite
import org.junit.runners.Suite.SuiteClasses

/*
 * The test JVMs (pom.xml's surefire runs these four, one a fork): under qemu on Arm each fork's Robolectric sandbox spends
 * about half of the fork's time warming up, and the run ends with its longest fork, so each fork runs one long job class
 * first and an even share of the others after it.
 */

@RunWith(Suite::class)
@SuiteClasses(DealJobsTest::class, PresentersTest::class)
class Fork1

/**
 * Like Fork1, each fork leads with one long *JobsTest class, and the lighter classes follow it.
 * Moving a class between forks changes which fork ends last.
 */
@RunWith(Suite::class)
@SuiteClasses(StockJobsTest::class, MyObjectBoxTest::class, SplashPresenterTest::class)
class Fork2

@RunWith(Suite::class)
@SuiteClasses(SettingsJobsTest::class, DataLayerTest::class, StartTest::class)
class Fork3

@RunWith(Suite::class)
@SuiteClasses(AccountJobsTest::class, LeadJobsTest::class)
class Fork4
