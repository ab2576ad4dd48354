// Stands in for the SwitchYard host: deploys TestService through Weld SE, sends it each argument, undeploys it.
package host;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.Bean;
import javax.enterprise.inject.spi.BeanManager;

import org.jboss.weld.environment.se.Weld;

import com.example.switchyard.test_project.TestService;

public class SwitchYardHost {

	public static void main(String[] args) {
		Weld weld = new Weld();
		BeanManager manager = weld.initialize().getBeanManager();
		Bean<?> bean = manager.resolve(manager.getBeans(TestService.class));
		CreationalContext<?> context = manager.createCreationalContext(bean);
		TestService service = (TestService) manager.getReference(bean, TestService.class, context);
		for (String msg : args) {
			service.dummy(msg);
		}
		context.release();
		weld.shutdown();
	}
}
