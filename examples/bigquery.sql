-- A formatted-SQL changelog for the BigQuery replacement (jdbc:bigquery://localhost;ProjectId=demo;DefaultDataset=ds).

--changeset demo:1
--comment: customers table, path in backticks
CREATE TABLE `ds.customers` (id INT64, name STRING, note STRING);
--rollback DROP TABLE `ds.customers`;

--changeset demo:2
--comment: rows with a backslash kept as written
INSERT INTO ds.customers (id, name, note) VALUES (1, 'Ada', r'C:\temp'), (2, 'Grace', 'a\\b'), (3, 'Linus', 'x');
UPDATE ds.customers SET note = 'vip' WHERE id = 1;
DELETE FROM ds.customers WHERE id = 3;
--rollback DELETE FROM ds.customers WHERE id IN (1, 2);

--changeset demo:3
CREATE VIEW ds.vip_customers AS SELECT id, name FROM ds.customers WHERE note = 'vip';
--rollback DROP VIEW ds.vip_customers;
