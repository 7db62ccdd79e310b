package com.component.databasecity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.component.databasecity.db.QjGreenDaoManager;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.QjDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import unnamed.ServiceLocator;

/**
 * The data path: the city pages reach the city database through its provider ("/dbComponent/component").
 * Without the app shell's context provider the database is not opened: queries answer empty, nothing is kept,
 * and a missing city is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjCityDatabaseTest {

    @Test
    public void citiesGoThroughTheProviderAndAnUnopenedDatabaseKeepsNothing() {
        assertTrue(ServiceLocator.getInstance().getService(QjDBServerDelegateSub.class) instanceof QjDBSubDelegateServiceImpl);
        QjDBSubDelegateService db = QjDBSubDelegateService.getInstance();
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("330100");
        db.insertCity(city);
        assertEquals(0, db.queryAttentionCityCounts());
        assertNull(db.queryAllAttentionCitys());
        assertNull(db.getDefaultedCity());
        assertFalse(db.deleteCity(null));
    }

    /** Making a city the default takes the default mark from the one that had it. */
    @Test
    public void theDefaultCityMoves() {
        AttentionCityEntity before = new AttentionCityEntity(), after = new AttentionCityEntity();
        before.setIsDefault(1);
        QjDBSubDelegateService.getInstance().updateDefaultCity(before, after);
        assertFalse(before.isDefaultCity());
        assertTrue(after.isDefaultCity());
    }

    /** A city update that fails in the background (here no database is open) stays in the database manager. */
    @Test
    public void aFailedCityUpdateDoesNotReachTheAppsErrorHandler() {
        List<Throwable> unhandled = new ArrayList<>();
        Consumer<? super Throwable> errorHandler = RxJavaPlugins.getErrorHandler();
        Function<? super Scheduler, ? extends Scheduler> ioHandler = RxJavaPlugins.getIoSchedulerHandler();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            QjGreenDaoManager.getInstance().updateAttentionCity(new AttentionCityEntity());
            assertEquals(List.of(), unhandled);
        } finally {
            RxJavaPlugins.setErrorHandler(errorHandler);
            RxJavaPlugins.setIoSchedulerHandler(ioHandler);
        }
    }
}
